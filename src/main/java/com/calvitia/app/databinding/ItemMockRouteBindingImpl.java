/*
 * Concrete binding for the mock-route item. setMapPath registers the MapPathBean in observable
 * slot 0, stores it and sets bit 0x1. Property changes reported by the bean then reach
 * onFieldChange, which maps them to narrower bits so that executeBindings refreshes only the
 * dependent views. Those views are the icon (mask 0x13), the title built from app name, sweeping
 * mode and completion mode (mask 0x15), and the collect label (mask 0x19). Bit 0x10 is the full
 * refresh set by invalidateAll, and every one of the three masks includes it.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mochi.box.R;

public class ItemMockRouteBindingImpl extends ItemMockRouteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 4 to 18 hold views that are needed only by id. Indices 0 to 3 are the root and
        // the three views with binding expressions, so 19 slots are mapped in total.
        sViewsWithIds.put(R.id.ll_box, 4);
        sViewsWithIds.put(R.id.box_app_info, 5);
        sViewsWithIds.put(R.id.line_1, 6);
        sViewsWithIds.put(R.id.rv_app_map_path, 7);
        sViewsWithIds.put(R.id.line_2, 8);
        sViewsWithIds.put(R.id.ll_box_controller, 9);
        sViewsWithIds.put(R.id.ll_box_map_start, 10);
        sViewsWithIds.put(R.id.iv_map_start, 11);
        sViewsWithIds.put(R.id.tv_map_start, 12);
        sViewsWithIds.put(R.id.rl_box_map_stop, 13);
        sViewsWithIds.put(R.id.ll_box_map_stop, 14);
        sViewsWithIds.put(R.id.view_line_box_map_stop, 15);
        sViewsWithIds.put(R.id.ll_box_map_collect, 16);
        sViewsWithIds.put(R.id.ll_box_map_edit, 17);
        sViewsWithIds.put(R.id.ll_box_map_delete, 18);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMockRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMockRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single slot used by updateRegistration(0, ...).
        // bindings[0] is the root ShadowLayout, passed in as rootLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[15]
            );
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // rootLayout is bindings[0], so its tag is cleared here along with those of the three
        // bound children.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any narrower pending bits. Because 0x10 is inside 0x13,
                // 0x15 and 0x19, all three views are rewritten.
                mDirtyFlags = 0x10L;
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
        // 30 is the variable id for mapPath, the same id passed to notifyPropertyChanged below.
        if (30 == variableId) {
            setMapPath((com.calvitia.app.data.MapPathBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMapPath(@Nullable com.calvitia.app.data.MapPathBean MapPath) {
        // This moves the change listener in slot 0 from the previous bean to the new one, or drops
        // it when the new value is null. Later property changes on the bean then arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, MapPath);
        this.mMapPath = MapPath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false, meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMapPath((com.calvitia.app.data.MapPathBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMapPath(com.calvitia.app.data.MapPathBean mapPath, int fieldId) {
        // Field id 0 means the whole object reported a change. It is treated like a new bean
        // through bit 0x1, which every view mask contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            // Field 20 sets 0x2, and only the icon mask 0x13 contains that bit, so only the image
            // is reloaded.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // Field 15 sets 0x4, which appears only in the title mask 0x15.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            // Field 12 sets 0x8, which appears only in the collect-label mask 0x19.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Changes to any other property of the bean return false and leave the views untouched.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by concurrent setters or field
            // changes for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.app.data.MapPathBean mapPath = mMapPath;
        java.lang.String mapPathAppName = null;
        java.lang.String mapPathStreetSweepingMode = null;
        java.lang.String mapPathIconUri = null;
        boolean mapPathIsCollect = false;
        java.lang.String mapPathCollectText = null;
        java.lang.String mapPathCompleteModeStr = null;
        java.lang.String mapPathTitle = null;

        // 0x1f is the union of bits 0 to 4, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                // With a null mapPath the three parts stay null, and Java string concatenation
                // turns the title into null-null-null. Example: app name A, mode B and completion
                // C give A-B-C.
                if (mapPath != null) {
                    // read mapPath.appName
                    mapPathAppName = mapPath.getAppName();
                    // read mapPath.streetSweepingMode
                    mapPathStreetSweepingMode = mapPath.getStreetSweepingMode();
                    // read mapPath.completeModeStr
                    mapPathCompleteModeStr = mapPath.getCompleteModeStr();
                }

                // read mapPath.appName + "-" + mapPath.streetSweepingMode + "-" + mapPath.completeModeStr
                mapPathTitle = mapPathAppName + "-" + mapPathStreetSweepingMode + "-" + mapPathCompleteModeStr;
            }
            // Example: after field 12 changes, the flags are 0x8. 0x8 & 0x19 is nonzero, so the
            // label is recomputed, while 0x8 & 0x15 and 0x8 & 0x13 are both zero, so the title and
            // the icon are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null mapPath leaves isCollect false, which selects the not-yet-collected
                    // label.
                    if (mapPath != null) {
                        // read mapPath.isCollect()
                        mapPathIsCollect = mapPath.isCollect();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(mapPathIsCollect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read mapPath.isCollect() ? "已收藏" : "收藏"
                    mapPathCollectText = ((mapPathIsCollect) ? ("已收藏") : ("收藏"));
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (mapPath != null) {
                        // read mapPath.iconUri
                        mapPathIconUri = mapPath.getIconUri();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {

            // Runs only when bit 0x1, 0x2 or 0x10 is set, and receives null when mapPath is null.
            com.calvitia.app.utils.BindingAdapters.setImageAny(this.mboundView1, mapPathIconUri);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mapPathTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mapPathCollectText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
