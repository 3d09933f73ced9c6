/*
 * Implements ActivityMapPathBinding by showing a MapPathBean as an icon, a combined app-info text
 * and a collect label. setMapPath registers the bean for property callbacks. onFieldChange turns
 * each reported property id into a dirty bit: 0x1 for the whole bean, 0x2, 0x4 and 0x8 for single
 * properties, and 0x10 for a full refresh. executeBindings reads and clears the bits, computes
 * only the values whose masks match, and then updates those views. The icon follows mask 0x13, the
 * app-info text 0x15 and the collect label 0x19.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class ActivityMapPathBindingImpl extends ActivityMapPathBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 4 to 22 of the bindings array. Slots 0 to 3, which hold the root and
        // the three views bound to data, are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 4);
        sViewsWithIds.put(R.id.no_map_path, 5);
        sViewsWithIds.put(R.id.view_max_height, 6);
        sViewsWithIds.put(R.id.sl_box, 7);
        sViewsWithIds.put(R.id.ll_box, 8);
        sViewsWithIds.put(R.id.box_app_info, 9);
        sViewsWithIds.put(R.id.line_1, 10);
        sViewsWithIds.put(R.id.rv_app_map_path, 11);
        sViewsWithIds.put(R.id.line_2, 12);
        sViewsWithIds.put(R.id.ll_box_controller, 13);
        sViewsWithIds.put(R.id.ll_box_map_start, 14);
        sViewsWithIds.put(R.id.iv_map_start, 15);
        sViewsWithIds.put(R.id.tv_map_start, 16);
        sViewsWithIds.put(R.id.rl_box_map_stop, 17);
        sViewsWithIds.put(R.id.ll_box_map_stop, 18);
        sViewsWithIds.put(R.id.view_line_box_map_stop, 19);
        sViewsWithIds.put(R.id.ll_box_map_collect, 20);
        sViewsWithIds.put(R.id.ll_box_map_edit, 21);
        sViewsWithIds.put(R.id.ll_box_map_delete, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivIcon;
    @NonNull
    private final android.widget.TextView tvAppInfo;
    @NonNull
    private final android.widget.TextView tvCollect;

    // pending bindings as bit flags
    private long mDirtyFlags = -1L;
    public ActivityMapPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 through 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMapPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, index 0, which setMapPath uses for the bean.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.calvitia.app.view.TitleTopView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[6]
            );
        // Binding tags are cleared once each view has been located, so the views keep no leftover
        // binding tag.
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivIcon =  (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvAppInfo =  (android.widget.TextView) bindings[2];
        this.tvAppInfo.setTag(null);
        this.tvCollect =  (android.widget.TextView) bindings[3];
        this.tvCollect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask, so a full refresh recomputes all three values.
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
        // 30 is the only variable id this layout accepts; any other id returns false.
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
        // Switches the observer from the previous bean to this one, so its notifications reach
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
        switch (localFieldId) {
            case 0 :
                return markMapPathDirty((com.calvitia.app.data.MapPathBean) object, fieldId);
        }
        return false;
    }
    /**
     * Each accepted property id raises one bit, and ids other than 0, 20, 15 and 12 return false
     * and cause no rebind. Example: a change with fieldId 12 sets 0x8. 0x8 matches 0x19 but not
     * 0x15 or 0x13, so only the collect label is recomputed and set.
     */
    private boolean markMapPathDirty(com.calvitia.app.data.MapPathBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set fresh bits and get its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.app.data.MapPathBean mapPath = mMapPath;
        java.lang.String appInfoModeTvG = null;
        java.lang.String collectText = null;
        java.lang.String mapPathAppName = null;
        java.lang.String mapPathStreetSweepingMode = null;
        java.lang.String mapPathCompleteModeStr = null;
        java.lang.String mapPathIconUri = null;
        boolean mapPathIsCollect = false;

        // 0x1f covers every bit any view depends on. When none is set, all values keep their null
        // or false defaults.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    // Example: appName "A", mode "B" and complete mode "C" give "A-B-C". With a
                    // null bean each part is null, and Java string concatenation prints null as
                    // "null", giving "null-null-null".
                    mapPathAppName = mapPath != null ? mapPath.getAppName() : null;
                    mapPathStreetSweepingMode = mapPath != null ? mapPath.getStreetSweepingMode() : null;
                    mapPathCompleteModeStr = mapPath != null ? mapPath.getCompleteModeStr() : null;
                    // "appName-streetSweepingMode-completeMode"
                    appInfoModeTvG = (mapPathAppName) + ("-");
                    appInfoModeTvG = ((appInfoModeTvG) + (mapPathStreetSweepingMode)) + ("-");
                    appInfoModeTvG = ((appInfoModeTvG) + (mapPathCompleteModeStr));
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    // A null bean counts as not collected.
                    mapPathIsCollect = mapPath != null ? mapPath.isCollect() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(mapPathIsCollect) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Picks one of two fixed labels by mapPathIsCollect; the first is used when the
                // path is collected.
                collectText = mapPathIsCollect ? "\u5df2\u6536\u85cf" : "\u6536\u85cf";
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    // The icon URI is read only when bit 0x2, the whole-bean bit or the
                    // full-refresh bit is set.
                    mapPathIconUri = mapPath != null ? mapPath.getIconUri() : null;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Hands the icon URI, which may be null, to the app's BindingAdapters.setImageAny
            // together with ivIcon.
            com.calvitia.app.utils.BindingAdapters.setImageAny(this.ivIcon, mapPathIconUri);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The app-info view is set only when bit 0x4, the whole-bean bit or the full-refresh
            // bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppInfo, appInfoModeTvG);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollect, collectText);
        }
    }
}
