/*
 * Concrete binding that copies a ToolsBean's drawable and label into the icon and label views.
 * setTools and invalidateAll each set a bit in mDirtyFlags while holding the instance lock, then
 * request a rebind. executeBindings later reads the flags and resets them to zero under the same
 * lock. If either bit was set, it pushes the bean's values through BindingAdapters.setImageAny and
 * TextViewBindingAdapter.setText. A null bean leaves both values null.
 */
package com.calvitia.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calvitia.app.data.ToolsBean;
import com.calvitia.app.utils.BindingAdapters;

public class ItemTools2BindingImpl extends ItemTools2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used here: the three slots hold the root in 0, the icon in 1 and the label
        // in 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // long for change tracking
    private long mDirtyFlags = -1;
    public ItemTools2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTools2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags on icon, root and label are cleared once they are mapped, before setRootTag stores
        // this binding on root.
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, separate from the 0x1 bit that setTools sets. This
                // line assigns instead of ORing, which drops 0x1, but the 0x3 mask in
                // executeBindings still sees the change.
                mDirtyFlags = 0x2L;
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
        // Only id 51 is handled, the same id setTools passes to notifyPropertyChanged. Any other
        // id returns false and leaves mTools unchanged, and a value that is not a ToolsBean throws
        // ClassCastException.
        if (51 == variableId) {
            setTools((ToolsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTools(@Nullable ToolsBean Tools) {
        this.mTools = Tools;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of the new bean before the rebind is requested, so they can read it
        // through getTools before the views change.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setTools call made during
        // binding sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolsLabel = null;
        Drawable toolsDrawable = null;
        ToolsBean tools = mTools;

        // Example: after construction the flags are 0x2, and after setTools they are 0x3; in both
        // cases flags & 0x3 is nonzero, so the views are rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                if (tools != null) {
                    // read tools.label
                    toolsLabel = tools.getLabel();
                    // read tools.drawable
                    toolsDrawable = tools.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass where a bit was set, even if the bean's values did not change.
            BindingAdapters.setImageAny(this.icon, toolsDrawable);
            TextViewBindingAdapter.setText(this.label, toolsLabel);
        }
    }
}
