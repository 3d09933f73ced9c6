/*
 * Declares the typed view references of the fragment_privacy layout and the static entry points
 * that inflate or bind it. A concrete subclass fills the public fields through the constructor.
 * inflate and bind pass the work to ViewDataBinding with R.layout.fragment_privacy, which yields
 * an instance of that subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the forms that take a component are marked
 * deprecated.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public abstract class FragmentPrivacyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bannerBoxVip;
    @NonNull
    public final android.widget.LinearLayout boxVip;
    @NonNull
    public final android.widget.ImageView btnAppHide;
    @NonNull
    public final android.widget.ImageView btnHideTask;
    @NonNull
    public final android.widget.ImageView btnProtectPhoneInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTools;
    @NonNull
    public final android.widget.TextView switchView;
    @NonNull
    public final android.widget.TextView tvLabelOne;
    @NonNull
    public final android.widget.TextView tvLabelOneRight;
    @NonNull
    public final android.widget.TextView tvLabelTwo;
    @NonNull
    public final android.widget.TextView tvLabelTwoRight;

    /**
     * The arguments are stored in the order given, which differs from the field declaration order:
     * switchView comes last. A subclass must pass its views in exactly this order.
     */
    public FragmentPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView bannerBoxVip, android.widget.LinearLayout boxVip, android.widget.ImageView btnAppHide
        , android.widget.ImageView btnHideTask, android.widget.ImageView btnProtectPhoneInfo, androidx.recyclerview.widget.RecyclerView rvTools
        , android.widget.TextView tvLabelOne, android.widget.TextView tvLabelOneRight, android.widget.TextView tvLabelTwo
        , android.widget.TextView tvLabelTwoRight, android.widget.TextView switchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBoxVip = bannerBoxVip;
        this.boxVip = boxVip;
        this.btnAppHide = btnAppHide;
        this.btnHideTask = btnHideTask;
        this.btnProtectPhoneInfo = btnProtectPhoneInfo;
        this.rvTools = rvTools;
        this.tvLabelOne = tvLabelOne;
        this.tvLabelOneRight = tvLabelOneRight;
        this.tvLabelTwo = tvLabelTwo;
        this.tvLabelTwoRight = tvLabelTwoRight;
        this.switchView = switchView;
    }


    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy, null, false, component);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
         return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component){
        return (FragmentPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_privacy, root, attachToRoot, component);
    }

    /**
     * Binds a view tree that is already inflated. The cast only succeeds if the view came from
     * fragment_privacy.
     */
    public static FragmentPrivacyBinding bind(@NonNull View view){
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPrivacyBinding bind(@NonNull View view, @Nullable Object component){
        return (FragmentPrivacyBinding) bind(component, view, R.layout.fragment_privacy);
    }
}
