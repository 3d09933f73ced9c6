/*
 * Concrete binding for the about screen: it maps the inflated view tree into an array, passes the
 * slots to the parent constructor, and fills in the app name and version text. A single dirty bit
 * drives the cycle. The constructor calls invalidateAll, which sets the bit and requests a rebind,
 * and executeBindings later reads and clears the bit under the object lock before writing the
 * text. No variables or observable fields take part, so only another invalidateAll sets the bit
 * again.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.utils.MetaDataUtils;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. Slots 0 to 2 are not listed
        // because those views are found by their layout tags, which is why the constructor clears
        // those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 3);
        sViewsWithIds.put(R.id.box_app_icon, 4);
        sViewsWithIds.put(R.id.img_app_icon, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.sv_one, 7);
        sViewsWithIds.put(R.id.sv_two, 8);
        sViewsWithIds.put(R.id.sv_three, 9);
        sViewsWithIds.put(R.id.sv_four, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of eleven covers indexes 0 through 10: the root, the two bound text views and
        // the eight ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.calvitia.app.view.SettingView) bindings[10]
            , (com.calvitia.app.view.SettingView) bindings[7]
            , (com.calvitia.app.view.SettingView) bindings[9]
            , (com.calvitia.app.view.SettingView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.calvitia.app.view.TitleTopView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The tags are cleared after lookup so the values used to locate these views are not left
        // on them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.appName.setTag(null);
        this.version.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the only bit this binding uses.
                mDirtyFlags = 0x1L;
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
            // Nothing is stored here, and true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock means an invalidateAll that runs during
            // this pass sets the bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appNameAndroidTextAppName = null;
        java.lang.String versionAndroidTextTvngVAppChannel = null;

        if ((dirtyFlags & 0x1L) != 0) {
                appNameAndroidTextAppName = MetaDataUtils.getAppName();
                // The text is a fixed label and version prefix followed by the channel from
                // MetaDataUtils; for example, a channel of "abc" ends the text with "-abc".
                versionAndroidTextTvngVAppChannel = ("版本号: " + "1.2.0-")
                        + MetaDataUtils.getAppChannel();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The views are written only under the same bit test that computed the values, so the
            // null defaults never reach them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appName, appNameAndroidTextAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, versionAndroidTextTvngVAppChannel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
