/*
 * Binds a view-pager screen layout whose root is a LinearLayout and passes six mapped child views
 * to the superclass. The constructor fills a seven-slot array from the id table, hands slots 1 to
 * 6 to the superclass and keeps slot 0 as the root. The layout has no variables or observed
 * fields, so binding state is only a dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.lansarix.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutActivityViewpagerBindingImpl extends LayoutActivityViewpagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; slots start
        // at 1 because slot 0 holds the root view.
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes9, 1);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes3, 2);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes2, 3);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes4, 4);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes12, 5);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes11, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutActivityViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutActivityViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the put order: for example the id
        // stored at slot 3 becomes the BaseViewPager.
        super(bindingComponent, root, 0
            , (com.lansarix.baselibrary.viewpager.BaseViewPager) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.CommonTabLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag here so the first executeBindings pass has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
          // Ignores the value and reports every variable id as handled.
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
