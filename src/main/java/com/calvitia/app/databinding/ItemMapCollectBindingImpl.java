/*
 * Binds one collected map location to a list item: the bean's address goes into a text view, and
 * two image views are handed to the parent class. Setting the bean, or a change notification from
 * it, only sets bits in mDirtyFlags and schedules a rebind. executeBindings later reads and clears
 * those bits under the object lock, then pushes the address into the text view. The constructor
 * maps every view before it calls invalidateAll, so the first pass finds all views assigned.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class ItemMapCollectBindingImpl extends ItemMapCollectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached by resource id rather than by layout tag, each at the slot given
        // here; slots 0 and 1 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_ed, 2);
        sViewsWithIds.put(R.id.img_del, 3);
    }
    // views
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemMapCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMapCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the one observed-field slot used by updateRegistration(0, ...). The image
        // views go in as bindings[3] then bindings[2] to match the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit instead of ORing it in. The 0x7
                // mask in executeBindings covers this bit, so the text is refreshed even when no
                // bean is set.
                mDirtyFlags = 0x4L;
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
        // binding variable id of collectLocation
        if (13 == variableId) {
            setCollectLocation((com.calvitia.app.data.CollectMapLocationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCollectLocation(@Nullable com.calvitia.app.data.CollectMapLocationBean CollectLocation) {
        // Moves the change listener from the previous bean to this one under slot 0. Notifications
        // from the new bean then reach onFieldChange with localFieldId 0.
        updateRegistration(0, CollectLocation);
        this.mCollectLocation = CollectLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollectLocation((com.calvitia.app.data.CollectMapLocationBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollectLocation(com.calvitia.app.data.CollectMapLocationBean CollectLocation, int fieldId) {
        // 0: the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 2: the address property changed
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String collectLocationAddress = null;
        com.calvitia.app.data.CollectMapLocationBean collectLocation = mCollectLocation;

        // Any of the three bits (bean, address, invalidate-all) forces a re-read. With a null bean
        // the address stays null, and that null is what setHotText receives.
        if ((dirtyFlags & 0x7L) != 0) {



                if (collectLocation != null) {
                    // read collectLocation.address
                    collectLocationAddress = collectLocation.getAddress();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.calvitia.app.utils.BindingAdapters.setHotText(this.mboundView1, collectLocationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collectLocation
        flag 1 (0x2L): collectLocation.address
        flag 2 (0x4L): null
    flag mapping end*/
}
