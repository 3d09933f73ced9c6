/*
 * Fills the map path item's views from a MapPathNodeBean and an Integer position. Each setter
 * stores its value, sets its dirty bit and schedules a rebind. executeBindings then updates only
 * the views whose source changed: the position text on its own, and the residence time, distance
 * and address together from the node. Neither value is observed, so a change inside the node bean
 * shows only after setNode is called again or invalidateAll runs.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class ItemMapPathBindingImpl extends ItemMapPathBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views without binding expressions are located by id into slots 5 to 7; slots 0 to
        // 4 are located by tag.
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.sl_point, 5);
        sViewsWithIds.put(R.id.sl_residence_time, 6);
    }
    // views
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMapPathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMapPathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed fields means nothing is registered and onFieldChange always returns
        // false. The casts take slots 7, 4, 5, 6 and 2 in the order of the parent parameters
        // imgClose, residenceTimeText, pointLayout, residenceLayout and addressText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Only tag-located views get their mapping tag cleared; the three id-located views keep
        // theirs.
        this.residenceTimeText.setTag(null);
        this.mboundView0 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit falls inside both the 0x5 and 0x6 masks, so the first
                // pass writes every bound view.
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
        // binding variable ids: 34 = position, 31 = node
        if (34 == variableId) {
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
        notifyPropertyChanged(34);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float nodeDistance = 0f;
        java.lang.Integer position = this.position;
        java.lang.String nodeResidenceTimeFormat = null;
        java.lang.String nodeAddress = null;
        com.calvitia.app.data.MapPathNodeBean node = this.node;
        java.lang.String positionString = null;
        java.lang.String stringJavaLangStringResidenceTimeFormat = null;

        // This block runs on the position bit or the invalidate-all bit. For example, position 3
        // gives the text 3, while a null position gives the text null, because string
        // concatenation turns null into that word.
        if ((dirtyFlags & 0x5L) != 0) {



                positionString = ("") + (position);
        }
        // This block runs on the node bit or the invalidate-all bit. With a null node, the
        // distance stays 0f, the address stays null, and the residence text is the prefix followed
        // by the word null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (node != null) {
                    // read node.distance
                    nodeDistance = node.getDistance();
                    // read node.residenceTimeFormat
                    nodeResidenceTimeFormat = node.getResidenceTimeFormat();
                    // read node.address
                    nodeAddress = node.getAddress();
                }


                // read ("驻留") + (node.residenceTimeFormat)
                stringJavaLangStringResidenceTimeFormat = ("驻留") + (nodeResidenceTimeFormat);
        }
        // A call to setPosition alone leaves only bit 0x1 set, so this block runs and the node
        // block below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, positionString);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residenceTimeText, stringJavaLangStringResidenceTimeFormat);
            com.calvitia.app.utils.BindingAdapters.setDistanceText(this.mboundView3, nodeDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, nodeAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): node
        flag 2 (0x4L): null
    flag mapping end*/
}
