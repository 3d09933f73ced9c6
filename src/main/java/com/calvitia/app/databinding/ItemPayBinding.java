/*
 * Abstract base for the item_pay binding. It exposes the showTypeView handle and the buyVipData
 * variable, plus inflate and bind factories that fall back to DataBindingUtil's default component
 * and resolve layout item_pay. The subclass passes in the view and implements setBuyVipData.
 */
package com.calvitia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * mBuyVipData is written by setBuyVipData. The subclass never registers it as an observable, so
 * changes inside the bean need another setter call before they are shown.
 */
public abstract class ItemPayBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    public com.calvitia.app.data.BuyVipDataBean mBuyVipData;
    @NonNull
    public final TextView showTypeView;

    /**
     * showTypeView is the only child exposed as a handle; the subclass passes bindings[1] for it.
     */
    public ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView showTypeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.showTypeView = showTypeView;
    }
    /**
     * Implementations set dirty bit 0x1 and request a rebind after storing the bean.
     */
    public abstract void setBuyVipData(@Nullable com.calvitia.app.data.BuyVipDataBean BuyVipData);
    @Nullable
    public com.calvitia.app.data.BuyVipDataBean getBuyVipData() {
        return mBuyVipData;
    }
    @NonNull
    public static ItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters to the inflated view.
        return (ItemPayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.mochi.box.R.layout.item_pay, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemPayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the view detached and without parent layout parameters.
        return (ItemPayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.mochi.box.R.layout.item_pay, null, false, component);
    }
    @NonNull
    public static ItemPayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for item_pay on the given view and casts it to this type.
        return (ItemPayBinding)bind(component, view, cn.mochi.box.R.layout.item_pay);
    }


}
