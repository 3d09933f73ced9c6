/*
 * Fills the app info sheet from the bound AppItemEx and from a configured alias. Two dirty bits
 * drive it: setAppItem sets bit 1 and invalidateAll sets bit 2. executeBindings recomputes the
 * icon, name, address text and address row visibility when either bit is set. The path text, read
 * from ConfigStore.getModelAlias, is refreshed only on bit 2. During a pass, bits 4 to 32 are
 * added to a local copy to record which side of the null check on the item's map data was taken,
 * so the address is read only when that data exists.
 */
package com.calvitia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.app.data.AppItemEx;

public class BottomDialogAppInfoBindingImpl extends BottomDialogAppInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ids map to slots 6 to 14; slots 0 to 5 are the root, icon, name, address row, address
        // text and path text, which mapBindings finds by their binding tags.
        sViewsWithIds.put(cn.mochi.box.R.id.box_app_info, 6);
        sViewsWithIds.put(cn.mochi.box.R.id.box_dialog_ctl, 7);
        sViewsWithIds.put(cn.mochi.box.R.id.box_start_app, 8);
        sViewsWithIds.put(cn.mochi.box.R.id.box_start_location, 9);
        sViewsWithIds.put(cn.mochi.box.R.id.box_start_path, 10);
        sViewsWithIds.put(cn.mochi.box.R.id.tv_change_name, 11);
        sViewsWithIds.put(cn.mochi.box.R.id.box_fix, 12);
        sViewsWithIds.put(cn.mochi.box.R.id.box_uninstall, 13);
        sViewsWithIds.put(cn.mochi.box.R.id.tv_cancel, 14);
    }
    // views
    @NonNull
    private final com.calvitia.app.view.MarqueeTextView addressText;
    @NonNull
    private final TextView pathText;

    public BottomDialogAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: six tagged views plus the nine ids in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomDialogAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root view and rootLayout; the cast order must match the parent's
        // parameters, for example slot 12 becomes fixBox.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags on the six tagged views once mapBindings has read them.
        this.appIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.addressBox.setTag(null);
        this.addressText = (com.calvitia.app.view.MarqueeTextView) bindings[4];
        this.addressText.setTag(null);
        this.pathText = (android.widget.TextView) bindings[5];
        this.pathText.setTag(null);
        this.appNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 2 rather than 1, so the alias path text is marked for refresh; the
                // item-driven views test mask 3 and refresh as well. After setAppItem alone (bit
                // 1), the alias is not read again.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (5 == variableId) {
            setAppItem((AppItemEx) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppItem(@Nullable AppItemEx AppItem) {
        // Stores the item, marks bit 1, notifies listeners of property 5 and queues a rebind. A
        // null item is accepted: on the next pass the name is set to null, the address text is
        // empty and the address row is hidden.
        this.mAppItem = AppItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int appItemAddressBoxVisible = 0;
        String appNamePath = null;
        boolean appItemAppMapBeanDataIsNull = false;
        com.calvitia.app.data.AppMapBeanData appItemAppMapBeanData = null;
        // The item is read into a local once, and all expressions below use that one reference; if
        // it is null, every value read from it keeps its default.
        com.calvitia.app.data.AppItemEx appItem = mAppItem;
        java.lang.String appItemAppMapBeanDataAddress = null;
        java.lang.String pathAddress = null;
        java.lang.String appItemAppName = null;
        java.lang.String appItemIconUri = null;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while this pass runs queue another
            // pass and are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Bit 2 comes only from invalidateAll, so changing the item never re-reads the
                // alias.
                appNamePath = com.calvitia.app.utils.ConfigStore.getModelAlias();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (appItem != null) {
                    // read appItem.iconUri
                    appItemIconUri = appItem.getIconUri();
                    // read appItem.appMapBeanData
                    appItemAppMapBeanData = appItem.getAppMapBeanData();
                    // read appItem.appName
                    appItemAppName = appItem.getAppName();
                }

                // An item that is null also counts as missing map data here, because
                // appItemAppMapBeanData keeps its null default.
                appItemAppMapBeanDataIsNull = (appItemAppMapBeanData) == (null);
            // Records the branch in the local mask: bits 8 and 32 for missing map data, bits 4 and
            // 16 when it exists. Bit 4 is what gates the address read below.
            if((dirtyFlags & 0x3L) != 0) {
                if(appItemAppMapBeanDataIsNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // the address row stays in the layout but is hidden without map data
                appItemAddressBoxVisible = ((appItemAppMapBeanDataIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Reached only when map data exists; the inner null check repeats that test.
        if ((dirtyFlags & 0x4L) != 0) {

                if (appItemAppMapBeanData != null) {
                    // read appItem.appMapBeanData.address
                    appItemAppMapBeanDataAddress = appItemAppMapBeanData.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Without map data the text becomes an empty string; with map data it becomes the
                // address as read, which may itself be null.
                pathAddress = ((appItemAppMapBeanDataIsNull) ? ("") : (appItemAppMapBeanDataAddress));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four item-driven views are written together under mask 3, so a call to
            // invalidateAll or setAppItem repaints them from the same snapshot.
            com.calvitia.app.utils.BindingAdapters.setImageAny(this.appIcon, appItemIconUri);
            this.addressBox.setVisibility(appItemAddressBoxVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, pathAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, appItemAppName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Written only on bit 2, so the path text keeps the alias from the last full
            // invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pathText, appNamePath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
