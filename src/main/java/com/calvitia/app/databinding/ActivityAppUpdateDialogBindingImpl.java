/*
 * Concrete binding for the update dialog. A static table maps view ids to slots in a
 * fourteen-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot into the parent's typed fields. The layout declares no variables, so
 * dirty tracking uses only flag 0x1 to mark that the first bind is due, and executeBindings just
 * clears the flags.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class ActivityAppUpdateDialogBindingImpl extends ActivityAppUpdateDialogBinding {

    /**
     * This is null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids start at slot 1. These numbers must match the
        // bindings[] indices in the constructor; for example, R.id.negative is slot 7 and becomes
        // the negative field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_update_content, 1);
        sViewsWithIds.put(R.id.iv_header_background, 2);
        sViewsWithIds.put(R.id.tv_update_title, 3);
        sViewsWithIds.put(R.id.tv_update_version, 4);
        sViewsWithIds.put(R.id.tv_update_message, 5);
        sViewsWithIds.put(R.id.layout_dialog_button, 6);
        sViewsWithIds.put(R.id.negative, 7);
        sViewsWithIds.put(R.id.positive, 8);
        sViewsWithIds.put(R.id.layout_download_status, 9);
        sViewsWithIds.put(R.id.alertTitle, 10);
        sViewsWithIds.put(R.id.layout_download_status_progress, 11);
        sViewsWithIds.put(R.id.pv_download_progress, 12);
        sViewsWithIds.put(R.id.tv_download_progress, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppUpdateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 is the root slot plus the thirteen id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAppUpdateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked. The arguments follow
        // the parent constructor's order, not slot order; for example, bindings[10] comes first as
        // alertTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.calvitia.app.view.ProgressViewKit) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single dirty flag and schedules a rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed in, which replaces the all-ones starting
                // value with the one flag this layout uses.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so clearing the flags is all a bind
            // does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
