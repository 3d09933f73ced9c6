/*
 * Shows a DialogMenuBean's title in tvTitle and turns a Boolean into the divider's visibility.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags, then updates only the views whose inputs changed. Neither variable
 * is observed, so changes inside the bean need another setDialogMenu or invalidateAll.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDialogMenuBindingImpl extends ItemDialogMenuBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; mapBindings places the root, tvTitle and divider in slots 0
        // to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.view.View divider;
    // dirty flags: 0x1L visible, 0x2L dialogMenu, 0x4L invalidate all, 0x8L/0x10L visibility result
    private long mDirtyFlags = -1L;

    public ItemDialogMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDialogMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x5 and 0x6 masks, so a full invalidation refreshes the
                // title and the divider.
                mDirtyFlags = 0x4L;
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
        // 26 routes to setVisible and 17 to setDialogMenu; any other id returns false.
        if (26 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setDialogMenu((com.calvitia.app.data.DialogMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogMenu(@Nullable com.calvitia.app.data.DialogMenuBean DialogMenu) {
        this.mDialogMenu = DialogMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setVisible(@Nullable java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibleViewVISIBLEViewGONE = 0;
        java.lang.Boolean visible = mVisible;
        com.calvitia.app.data.DialogMenuBean dialogMenu = mDialogMenu;
        java.lang.String dialogMenuTitle = null;
        boolean visibleBoolean = false;

        // 0x5 is the visible bit plus full invalidation. safeUnbox turns null into false, so an
        // unset flag gives GONE. Example: setVisible(true) leaves flags at 0x1, 0x1 & 0x5 is
        // non-zero, and the divider becomes VISIBLE. Because 0x1 & 0x6 = 0, tvTitle is left
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                // read visible
                visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visible);
            if((dirtyFlags & 0x5L) != 0) {
                if(visibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read visible ? View.VISIBLE : View.GONE
                visibleViewVISIBLEViewGONE = ((visibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 is the dialogMenu bit plus full invalidation. A null bean keeps dialogMenuTitle
        // null, and null is passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {
                if (dialogMenu != null) {
                    // read dialogMenu.title
                    dialogMenuTitle = dialogMenu.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dialogMenuTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // GONE removes the divider from layout as well as hiding it.
            this.divider.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
}
