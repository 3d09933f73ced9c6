/*
 * Concrete binding for the activityShape layout that locates its views by id and feeds them to
 * ActivityShapeBinding. The static block maps each view id to a slot index. mapBindings walks the
 * root's view tree into an array using that map, and the private constructor casts each slot into
 * the parent's constructor. The layout has no variables or expressions, so the dirty flag guarded
 * by synchronized(this) is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.lansarix.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.ResourceIds;

public class ActivityShapeBindingImpl extends ActivityShapeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for includes; slot 0 is left for
        // the root, which is why the id slots run 1 to 20.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.backLayout, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.contentLayout, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.loadingIcon, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeGradientLayout, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeRoundLayout, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.cornerBottomRightLayout, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.cornerBottomLeftLayout, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeRectLayout, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeDashLayout, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeShadowTop, 10);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeShadowBottom, 11);
        sViewsWithIds.put(ResourceIds.ViewIds.cornerTopRightLayout, 12);
        sViewsWithIds.put(ResourceIds.ViewIds.cornerTopLeftLayout0, 13);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeStrokeLayout, 14);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeShadowLeft, 15);
        sViewsWithIds.put(ResourceIds.ViewIds.roundTitle, 16);
        sViewsWithIds.put(ResourceIds.ViewIds.roundSubtitle, 17);
        sViewsWithIds.put(ResourceIds.ViewIds.strokeTitle, 18);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeOvalLayout, 19);
        sViewsWithIds.put(ResourceIds.ViewIds.shapeShadowRight, 20);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityShapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 21 covers the root slot plus the twenty id slots filled from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityShapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id was given in the static map, in the parent's
        // parameter order. For example, cornerTopLeftLayout0 comes first but reads bindings[13],
        // and shapeShadowRight reads bindings[20]. A local field count of 0 means there are no
        // observable fields.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[13]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[1]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[12]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[6]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[8]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[2]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[14]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 holds the root LinearLayout. Its plain tag is cleared after mapping, and
        // setRootTag records this binding on the root so later bind calls on the same view can
        // find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so a first rebind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag used; the lock keeps it consistent between the threads
                // that invalidate and the one that executes bindings.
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
            // There is nothing to bind, so executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
