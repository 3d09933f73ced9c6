/*
 * Concrete binding for the content box item; it shows the phone name of a PhoneDveBean.PhonesBean
 * in tvPhoneName. setPhone stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings then reads getPhoneName and writes it to the TextView. The bean is not observed,
 * so changes inside it after setPhone reach the view only after another setPhone or invalidateAll.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mochi.box.R;

public class ItemContentBoxBindingImpl extends ItemContentBoxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the CheckBox is located by id, into slot 2. The root and tvPhoneName take slots 0
        // and 1.
        sViewsWithIds.put(R.id.ck_item, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPhoneName;
    // dirty flags: 0x1L phone, 0x2L invalidate all
    private long mDirtyFlags = -1L;

    public ItemContentBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: the bean is held as a plain reference, not registered for callbacks.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPhoneName = (android.widget.TextView) bindings[1];
        this.tvPhoneName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it satisfies the 0x3 mask in executeBindings,
                // so the first pass always writes the name.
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
        // 39 is the only variable id accepted; any other id returns false.
        if (39 == variableId) {
            setPhone((com.calvitia.app.data.PhoneDveBean.PhonesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhone(@Nullable com.calvitia.app.data.PhoneDveBean.PhonesBean Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are registered, so no callback can arrive and none needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.app.data.PhoneDveBean.PhonesBean phone = mPhone;
        java.lang.String phonePhoneName = null;

        // 0x3 covers the phone bit and full invalidation. A null phone leaves phonePhoneName null,
        // and null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (phone != null) {
                    // read phone.phoneName
                    phonePhoneName = phone.getPhoneName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneName, phonePhoneName);
        }
    }
}
