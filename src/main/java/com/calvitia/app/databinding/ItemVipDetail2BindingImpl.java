/*
 * Concrete binding that fills an icon and two text views from a VIPDetailBean. setVipDetail and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings takes the flags and clears them in one locked step. If either bit was set, it
 * reads the bean's icon, label and info and pushes them into the views. A null bean pushes null
 * into all three.
 */
package com.calvitia.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;
import com.calvitia.app.data.VIPDetailBean;
import com.calvitia.app.utils.BindingAdapters;

public class ItemVipDetail2BindingImpl extends ItemVipDetail2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: the four slots hold the root in 0, the icon in 1, the label text in 2 and the
        // info text in 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final GeneralRoundConstraintLayout rootLayout;

    // long for change tracking
    private long mDirtyFlags = -1;
    public ItemVipDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVipDetail2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to infoText and slot 2 to labelText, which follows the super constructor's
        // parameter order (icon, infoText, labelText).
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.infoText.setTag(null);
        this.labelText.setTag(null);
        // The root must be the rounded ConstraintLayout subclass; a root of any other type throws
        // ClassCastException here.
        this.rootLayout = (GeneralRoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; together with 0x1 from setVipDetail, the 0x3 mask
                // catches either.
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
        // Only id 57 is handled, the same id passed to notifyPropertyChanged; other ids return
        // false and a value of another type throws ClassCastException.
        if (57 == variableId) {
            setVipDetail((VIPDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVipDetail(@Nullable VIPDetailBean VipDetail) {
        this.mVipDetail = VipDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new bean before the views are rebound.
        notifyPropertyChanged(57);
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
            // Reads and clears the flags under one lock, so a setVipDetail call made meanwhile
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vipDetailInfo = null;
        String vipDetailLabel = null;
        Drawable vipDetailIcon = null;
        VIPDetailBean vipDetail = mVipDetail;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three getters are read only when the bean is non-null; otherwise every value
                // stays null.
                if (vipDetail != null) {
                    // read vipDetail.icon
                    vipDetailIcon = vipDetail.getIcon();
                    // read vipDetail.label
                    vipDetailLabel = vipDetail.getLabel();
                    // read vipDetail.info
                    vipDetailInfo = vipDetail.getInfo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // infoText gets the bean's info and labelText gets its label; swapping these arguments
            // would show each string in the other view.
            BindingAdapters.setImageAny(this.icon, vipDetailIcon);
            TextViewBindingAdapter.setText(this.infoText, vipDetailInfo);
            TextViewBindingAdapter.setText(this.labelText, vipDetailLabel);
        }
    }
}
