/*
 * Implements ActivityModifyDpInfoBinding for a layout with no data variables. It locates the 22
 * views once, hands 21 of them to the base class and keeps the root for itself. Because nothing is
 * observed, the dirty-flag cycle is trivial: invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings only clears the flags. This class therefore never updates a view after
 * construction.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class ActivityModifyDpInfoBindingImpl extends ActivityModifyDpInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 21 are found by id. Slot 0, the root, is found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_top, 1);
        sViewsWithIds.put(R.id.ll_app_info, 2);
        sViewsWithIds.put(R.id.iv_app_icon, 3);
        sViewsWithIds.put(R.id.tv_app_name, 4);
        sViewsWithIds.put(R.id.view_line_box, 5);
        sViewsWithIds.put(R.id.gr_box, 6);
        sViewsWithIds.put(R.id.tv_label_phone_dev_info, 7);
        sViewsWithIds.put(R.id.rl_dev_menu, 8);
        sViewsWithIds.put(R.id.btn_modify, 9);
        sViewsWithIds.put(R.id.tv_dp_dev_label, 10);
        sViewsWithIds.put(R.id.rl_parameter_menu, 11);
        sViewsWithIds.put(R.id.view_change_par, 12);
        sViewsWithIds.put(R.id.tv_one, 13);
        sViewsWithIds.put(R.id.tv_two, 14);
        sViewsWithIds.put(R.id.tv_three, 15);
        sViewsWithIds.put(R.id.tv_four, 16);
        sViewsWithIds.put(R.id.tv_five, 17);
        sViewsWithIds.put(R.id.tv_six, 18);
        sViewsWithIds.put(R.id.tv_seven, 19);
        sViewsWithIds.put(R.id.btn_sub, 20);
        sViewsWithIds.put(R.id.tv_btn_sub, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // pending bindings as bit flags
    private long mDirtyFlags = -1L;
    public ActivityModifyDpInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityModifyDpInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observer slots are reserved, since there is no data to watch.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[9]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[20]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (com.calvitia.app.view.ParameterView) bindings[17]
            , (com.calvitia.app.view.ParameterView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.calvitia.app.view.ParameterView) bindings[13]
            , (com.calvitia.app.view.ParameterView) bindings[19]
            , (com.calvitia.app.view.ParameterView) bindings[18]
            , (com.calvitia.app.view.ParameterView) bindings[15]
            , (com.calvitia.app.view.TitleTopView) bindings[1]
            , (com.calvitia.app.view.ParameterView) bindings[14]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The root's binding tag is cleared once it has been located.
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never tests which bit is set. The value only keeps
                // hasPendingBindings true until the next pass.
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
        // There are no variables, so nothing is stored, and every id, known or not, yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here, so there is nothing to map. Returning false means no
        // rebind follows.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
