/*
 * Concrete binding for a purchase-option item. setBuyVipData stores the bean and sets bit 0x1.
 * executeBindings reads the name, both prices, the selection state and the show type in one pass,
 * then writes them to six views through BindingAdapters and TextViewBindingAdapter. Bit 0x2 is the
 * full refresh from invalidateAll. That refresh also applies setMiddleLine to the original-price
 * view, a call that depends on no variable and so runs only then.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPayBindingImpl extends ItemPayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no view is needed only by its id. All seven slots, 0 to 6, hold either the
        // root or views with binding expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. bindings[1] becomes showTypeView,
        // whose tag is cleared right after.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.showTypeView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending 0x1 with 0x2. Both bits fall in mask 0x3,
                // and 0x2 additionally triggers the setMiddleLine block.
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
        // 8 is the variable id for buyVipData, the same id passed to notifyPropertyChanged.
        if (8 == variableId) {
            setBuyVipData((com.calvitia.app.data.BuyVipDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyVipData(@Nullable com.calvitia.app.data.BuyVipDataBean BuyVipData) {
        // The field is written before the dirty bit is set, so the next executeBindings reads the
        // new bean.
        this.mBuyVipData = BuyVipData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
        com.calvitia.app.data.BuyVipDataBean buyVipData = mBuyVipData;
        java.lang.String buyVipDataOriginalPriceStr = null;
        // priceStr is a Spanned, so the price text can carry styling spans into setText.
        android.text.Spanned buyVipDataPriceStr = null;
        boolean buyVipDataIsSelect = false;
        java.lang.String buyVipDataName = null;
        java.lang.String buyVipDataShowType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and isSelect false. The selection adapter
                // then receives false, and setSubtractBg receives null.
                if (buyVipData != null) {
                    // read buyVipData.originalPriceStr
                    buyVipDataOriginalPriceStr = buyVipData.getOriginalPriceStr();
                    // read buyVipData.priceStr
                    buyVipDataPriceStr = buyVipData.getPriceStr();
                    // read buyVipData.isSelect()
                    buyVipDataIsSelect = buyVipData.isSelect();
                    // read buyVipData.name
                    buyVipDataName = buyVipData.getName();
                    // read buyVipData.showType
                    buyVipDataShowType = buyVipData.getShowType();
                }


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.calvitia.app.utils.BindingAdapters.setItemBuyTopTitleBg(this.showTypeView, buyVipDataShowType);
            com.calvitia.app.utils.BindingAdapters.setItemBuySelectBg(this.mboundView2, buyVipDataIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buyVipDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buyVipDataPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, buyVipDataOriginalPriceStr);
            com.calvitia.app.utils.BindingAdapters.setSubtractBg(this.mboundView6, buyVipData);
        }
        // Example: after setBuyVipData the flags are 0x1. 0x1 & 0x3 is nonzero, so six views
        // update, but 0x1 & 0x2 is zero, so this block is skipped. After invalidateAll the flags
        // are 0x2 and both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

                com.calvitia.app.utils.BindingAdapters.setMiddleLine(this.mboundView5, "");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyVipData
        flag 1 (0x2L): null
    flag mapping end*/
}
