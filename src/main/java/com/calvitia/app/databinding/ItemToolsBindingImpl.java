/*
 * Concrete binding for the tools item layout; it works like the two-view tools binding but has one
 * more view, mapped by id. mapBindings fills four slots: root, icon, label and the view_lin view.
 * setTools and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears
 * the flags and, if either bit was set, writes the bean's drawable and label to icon and label.
 * When the bean is null, both views get null values.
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

import cn.mochi.box.R;

import com.calvitia.app.data.ToolsBean;
import com.calvitia.app.utils.BindingAdapters;

public class ItemToolsBindingImpl extends ItemToolsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_lin goes into slot 3, which the private constructor casts to View for linearView.
        sViewsWithIds.put(R.id.view_lin, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    // long for change tracking
    private long mDirtyFlags = -1;
    public ItemToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 icon, 2 label, 3 view_lin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Only icon, root and label have their tags cleared; linearView keeps whatever tag it was
        // inflated with.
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
                // Assigns 0x2 rather than ORing it, which drops a pending 0x1; the 0x3 mask in
                // executeBindings covers both bits, so no update is missed.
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
        // Only id 51 reaches setTools; other ids return false and leave mTools as it was.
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
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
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
        // The flags are copied and reset together, so a later setTools starts a fresh pass instead
        // of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolsLabel = null;
        Drawable toolsDrawable = null;
        ToolsBean tools = mTools;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, toolsLabel and toolsDrawable stay null and are still pushed to
                // the views below.
                if (tools != null) {
                    // read tools.label
                    toolsLabel = tools.getLabel();
                    // read tools.drawable
                    toolsDrawable = tools.getDrawable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters run on every pass where flags & 0x3 is nonzero; linearView is not
            // touched.
            BindingAdapters.setImageAny(this.icon, toolsDrawable);
            TextViewBindingAdapter.setText(this.label, toolsLabel);
        }
    }
}
