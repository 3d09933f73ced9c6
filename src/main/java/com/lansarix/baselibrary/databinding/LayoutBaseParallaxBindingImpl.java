/*
 * Binds a parallax layout whose root is a CoordinatorLayout and passes five mapped child views to
 * LayoutBaseParallaxBinding. The constructor fills a six-slot array from the id table, passes
 * slots 1 to 5 to the superclass and keeps slot 0 as the root. The layout has no variables or
 * observed fields, so rebinding is tracked only by a dirty flag. invalidateAll sets the flag,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.lansarix.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBaseParallaxBindingImpl extends LayoutBaseParallaxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes1, 1);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes5, 2);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes7, 3);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes13, 4);
        sViewsWithIds.put(com.lansarix.baselibrary.ResourceIds.ViewIds.viewRes8, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public LayoutBaseParallaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutBaseParallaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order: slot 5 becomes the content
        // LinearLayout and slot 4 the Toolbar.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the initial all-ones value.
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
