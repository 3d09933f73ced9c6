/*
 * Implements the home binding: it locates the views of fragment_home, keeps a single dirty flag,
 * and on each rebind pushes one fixed value to relativeContainer. The constructor maps the
 * hierarchy into a nine-slot array, hands the slots to the parent, clears the lookup tags and
 * calls invalidateAll, which marks the flag and requests a rebind. executeBindings later consumes
 * the flag under the same lock that invalidateAll and hasPendingBindings use.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
        
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 has
        // no id entry, so relativeContainer is found through its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_setting, 2);
        sViewsWithIds.put(R.id.box_banner, 3);
        sViewsWithIds.put(R.id.x_banner, 4);
        sViewsWithIds.put(R.id.box_rv_app, 5);
        sViewsWithIds.put(R.id.rv_app, 6);
        sViewsWithIds.put(R.id.box_empty, 7);
        sViewsWithIds.put(R.id.sl_btn, 8);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work even before invalidateAll runs.
     */
    private long pendingFlags = -1;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
        
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count, so no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[8]
            , (com.lansarix.uilibrary.xbanner.XBanner) bindings[4]
            );
        // The tag that located this view during mapping is cleared once the view has been found.
        this.relativeContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the root so DataBindingUtil.getBinding(root) can return this binding later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses, so plain assignment loses nothing.
                pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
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
        // Flags are copied and cleared inside the lock, so an invalidateAll that arrives after
        // this point schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Runs only when bit 0x1 was set: after invalidateAll, dirtyFlags is 1 and the adapter is
        // called once; a second pass with no new invalidation sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            com.calvitia.app.utils.BindingAdapters.setMarginTopNum(this.relativeContainer, 0);
        }
    }
}
