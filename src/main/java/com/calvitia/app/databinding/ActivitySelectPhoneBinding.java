/*
 * Declares the data-binding contract for the select-phone layout, holding two RecyclerViews and a
 * TitleTopView and no bindable variables. The inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_select_phone layout.
 * When no component is given, they supply DataBindingUtil.getDefaultComponent().
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.calvitia.app.view.TitleTopView;

public abstract class ActivitySelectPhoneBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final RecyclerView menuList;

    @NonNull
    public final TitleTopView titleTop;

    /**
     * The first RecyclerView becomes contentList and the second becomes menuList. The subclass
     * passes them from slots 3 and 2, which match rv_content and rv_menu.
     */
    public ActivitySelectPhoneBinding(Object object, View view, int n,
            RecyclerView recyclerView, RecyclerView recyclerView2, TitleTopView titleTopView) {
        super(object, view, n);
        this.contentList = recyclerView;
        this.menuList = recyclerView2;
        this.titleTop = titleTopView;
    }

    @NonNull
    public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySelectPhoneBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the component overload using the default component from DataBindingUtil.
     */
    @NonNull
    public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return ActivitySelectPhoneBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_phone,
                viewGroup, attachToRoot, object);
    }

    /**
     * Inflates the layout with the given component, detached from any parent.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_phone,
                null, false, object);
    }

    public static ActivitySelectPhoneBinding bind(@NonNull View view) {
        return ActivitySelectPhoneBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_select_phone; the result is cast
     * to this type.
     */
    @Deprecated
    public static ActivitySelectPhoneBinding bind(@NonNull View view,
            @Nullable Object object) {
        return (ActivitySelectPhoneBinding)ViewDataBinding.bind(object, view, R.layout.activity_select_phone);
    }
}
