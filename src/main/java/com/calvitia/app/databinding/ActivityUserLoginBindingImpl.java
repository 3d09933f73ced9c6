/*
 * Builds the login binding. It finds the root and the tagged title bar by their binding tags and
 * seven more views by id, then passes them to the parent constructor in that constructor's
 * parameter order. Its only binding sets the title bar's top margin to 0 through
 * BindingAdapters.setMarginTopNum. That binding runs when bit 1 is dirty, and invalidateAll sets
 * that bit from the constructor. No variables exist, so setVariable and onFieldChange ignore their
 * inputs.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array; the ids start at 2 because slots 0 and 1
        // hold the root and the title bar. For example, ed_password goes to slot 6, which the
        // constructor passes as passwordInput.
        sViewsWithIds.put(cn.mochi.box.R.id.img_app_icon, 2);
        sViewsWithIds.put(cn.mochi.box.R.id.box_ed_user_naem, 3);
        sViewsWithIds.put(cn.mochi.box.R.id.ed_user_name, 4);
        sViewsWithIds.put(cn.mochi.box.R.id.box_ed_password, 5);
        sViewsWithIds.put(cn.mochi.box.R.id.ed_password, 6);
        sViewsWithIds.put(cn.mochi.box.R.id.box_login, 7);
        sViewsWithIds.put(cn.mochi.box.R.id.tv_login, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityUserLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the title bar, and the seven ids in the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast slots follow the parent's parameter order, not the map's order: slot 5 becomes
        // passwordBox and slot 3 becomes userNameBox, so editing either list means editing both.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.calvitia.app.view.TitleTopView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings read on the root and the title bar, leaving those
        // views' tags free for other use.
        this.titleTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Copies and clears the flags under the lock, so a change made during this pass sets fresh
        // bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                // Bit 1 is only ever set by invalidateAll, so the margin is reset to 0 on the
                // first pass and on each later full invalidation.
                com.calvitia.app.utils.BindingAdapters.setMarginTopNum(this.titleTop, 0);
            }
    }
}
