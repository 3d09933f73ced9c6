/*
 * Binds a path node row: the node's address and residence time fill two text views, and the
 * position decides whether two connector views are hidden. Setters record dirty bits and schedule
 * a rebind. executeBindings then recomputes only the parts whose inputs changed: position drives
 * the visibilities and node drives the texts. No observed fields are registered, so changes inside
 * the node bean appear only after setNode or invalidateAll.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMapPathNodeBindingImpl extends ItemMapPathNodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found through their layout tags, into slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMapPathNodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMapPathNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit falls inside both the 0x5 and 0x6 masks, so the first
                // pass computes both the visibilities and the texts.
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
        // binding variable ids: 52 = position, 31 = node
        if (52 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setNode((com.calvitia.app.data.MapPathNodeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setNode(@Nullable com.calvitia.app.data.MapPathNodeBean Node) {
        this.node = Node;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observed slots exist; the constructor passed 0 to the
        // parent.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. Bits a setter sets during this pass stay
            // in mDirtyFlags and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int positionInt0 = 0;
        java.lang.Integer position = this.position;
        boolean viewNew = false;
        boolean position2 = false;
        java.lang.String nodeResidenceTimeFormat = null;
        com.calvitia.app.data.MapPathNodeBean node = this.node;
        int nodetypeIntViewMboundView2AndroidViewVisibleViewGONE = 0;
        java.lang.String nodeAddress = null;
        int boolPosition0MboundView1AndroidViewVisibleViewGONE = 0;
        java.lang.String stringJavaLangStringNodeResidenceTimeFormat = null;

        // safeUnbox turns a null position into 0, so a null position is handled like position 0.
        // For example, position 0 hides mboundView1 and shows mboundView2, position 2 shows
        // mboundView1 and hides mboundView2, and position 1 shows both. INVISIBLE keeps the hidden
        // view's space in the layout.
        if ((dirtyFlags & 0x5L) != 0) {


                // read ViewDataBinding.safeUnbox(position)
                positionInt0 = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read (ViewDataBinding.safeUnbox(position)) == (0)
            viewNew = (positionInt0) == (0);
            // read (ViewDataBinding.safeUnbox(position)) == (2)
            position2 = (positionInt0) == (2);
            // These ORs change only the local snapshot, recording which branch of each comparison
            // was taken per the flag mapping below. mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x5L) != 0) {
                if(viewNew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(position2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (ViewDataBinding.safeUnbox(position)) == (0) ? View.INVISIBLE : View.VISIBLE
                boolPosition0MboundView1AndroidViewVisibleViewGONE = ((viewNew) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (ViewDataBinding.safeUnbox(position)) == (2) ? View.INVISIBLE : View.VISIBLE
                nodetypeIntViewMboundView2AndroidViewVisibleViewGONE = ((position2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // This block runs on the node bit or the invalidate-all bit. A null node leaves the
        // address null and makes the residence text the prefix followed by the word null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (node != null) {
                    // read node.residenceTimeFormat
                    nodeResidenceTimeFormat = node.getResidenceTimeFormat();
                    // read node.address
                    nodeAddress = node.getAddress();
                }


                // read ("驻留") + (node.residenceTimeFormat)
                stringJavaLangStringNodeResidenceTimeFormat = ("驻留") + (nodeResidenceTimeFormat);
        }
        // Visibilities are applied only when position or invalidate-all was flagged, so a setNode
        // call on its own keeps the current visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setVisibility(boolPosition0MboundView1AndroidViewVisibleViewGONE);
            this.mboundView2.setVisibility(nodetypeIntViewMboundView2AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nodeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringJavaLangStringNodeResidenceTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): node
        flag 2 (0x4L): null
        flag 3 (0x8L): position != 2
        flag 4 (0x10L): position == 2
        flag 5 (0x20L): position != 0
        flag 6 (0x40L): position == 0
    flag mapping end*/
}
