/*
 * Declares the data-binding contract for the search-map layout: five view references set by the
 * constructor, plus an observable keyword variable whose setter is abstract. The static inflate
 * and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_search_map layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * Search-map activity databinding
 */
public abstract class ActivitySearchMapBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout boxInput;

    @NonNull
    public final ConstraintLayout boxTop;

    @NonNull
    public final ImageView btnSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rvLocationInfo;

    /**
     * Write this through setKeyword, so the subclass can observe the field and schedule a rebind;
     * assigning the field directly does neither.
     */
    @Bindable
    public ObservableField<String> keyword;

    /**
     * The int goes straight to ViewDataBinding as the number of observed fields, and the views
     * arrive already found in the layout.
     */
    public ActivitySearchMapBinding(Object object, View view, int n, ShadowLayout shadowLayout,
            ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2,
            RecyclerView recyclerView) {
        super(object, view, n);
        this.boxInput = shadowLayout;
        this.boxTop = constraintLayout;
        this.btnSearch = imageView;
        this.imgBack = imageView2;
        this.rvLocationInfo = recyclerView;
    }

    /**
     * The subclass registers the field for change callbacks, stores it, marks it dirty and
     * requests a rebind.
     */
    public abstract void setKeyword(@Nullable ObservableField<String> keyword);

    @Nullable
    public ObservableField<String> getKeyword() {
        return this.keyword;
    }

    @NonNull
    public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySearchMapBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return ActivitySearchMapBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_map,
                viewGroup, attachToRoot, object);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_map,
                null, false, object);
    }

    /**
     * The view must be the root of a tree inflated from activity_search_map; the result is cast to
     * this type.
     */
    public static ActivitySearchMapBinding bind(@NonNull View view) {
        return ActivitySearchMapBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchMapBinding bind(@NonNull View view, @Nullable Object object) {
        return (ActivitySearchMapBinding)ViewDataBinding.bind(object, view, R.layout.activity_search_map);
    }
}
