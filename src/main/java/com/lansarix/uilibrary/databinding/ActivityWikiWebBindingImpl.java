/*
 * Concrete binding for the activityWikiWeb layout. A static map assigns the five view ids to slots
 * 1 to 5, mapBindings fills a six-slot array from the root's view tree, and the private
 * constructor casts the slots into ActivityWikiWebBinding's parameters. With no variables, the
 * synchronized dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.lansarix.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.ResourceIds;

public class ActivityWikiWebBindingImpl extends ActivityWikiWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.webView, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.progressBar, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.backLayout, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.contentLayout, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.loadingIcon, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityWikiWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWikiWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not slot order: backLayout reads
        // bindings[3] first, and webView, mapped to slot 1, is passed last.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        // Slot 0 is the RelativeLayout root. After its plain tag is cleared, setRootTag stores
        // this binding on the root and invalidateAll requests the first rebind.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // Any variable id is reported as set; no variable fields exist here, so nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
