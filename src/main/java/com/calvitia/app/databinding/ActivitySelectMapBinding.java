/*
 * Declares the data-binding contract for the select-map layout. It holds six view references,
 * among them a TextureMapView and a ShadowLayout stored in tvTitle, plus an observable location
 * variable whose setter is left to the subclass. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_select_map layout.
 * When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.amap.api.maps.TextureMapView;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivitySelectMapBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout boxSelectMapBox;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final RelativeLayout topBox;

    @NonNull
    public final TextView tvRight;

    /**
     * The declared type is ShadowLayout despite the tv prefix, so code that reaches the view
     * through this field gets no TextView methods.
     */
    @NonNull
    public final ShadowLayout tvTitle;

    /**
     * Set this through setLocation, so the subclass registers the field and refreshes the TextView
     * bound to it; a direct assignment does neither.
     */
    @Bindable
    public ObservableField<String> location;

    /**
     * The views arrive already found in the layout; the int goes to ViewDataBinding as the number
     * of observed fields.
     */
    public ActivitySelectMapBinding(Object object, View view, int n, LinearLayout linearLayout,
            ImageView imageView, TextureMapView textureMapView,
            RelativeLayout relativeLayout, TextView textView, ShadowLayout shadowLayout) {
        super(object, view, n);
        this.boxSelectMapBox = linearLayout;
        this.imgBack = imageView;
        this.mapView = textureMapView;
        this.topBox = relativeLayout;
        this.tvRight = textView;
        this.tvTitle = shadowLayout;
    }

    /**
     * The subclass registers the field, stores it, marks it dirty and requests a rebind.
     */
    public abstract void setLocation(@Nullable ObservableField<String> Location);

    @Nullable
    public ObservableField<String> getLocation() {
        return this.location;
    }

    @NonNull
    public static ActivitySelectMapBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySelectMapBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return ActivitySelectMapBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * ViewDataBinding.inflateInternal inflates activity_select_map and binds it. A null viewGroup
     * with attachToRoot false gives a detached tree.
     */
    @NonNull
    @Deprecated
    public static ActivitySelectMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_map,
                viewGroup, attachToRoot, object);
    }

    @NonNull
    @Deprecated
    public static ActivitySelectMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_map,
                null, false, object);
    }

    public static ActivitySelectMapBinding bind(@NonNull View view) {
        return ActivitySelectMapBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from activity_select_map; the result is cast to
     * this type.
     */
    @Deprecated
    public static ActivitySelectMapBinding bind(@NonNull View view,
            @Nullable Object object) {
        return (ActivitySelectMapBinding)ViewDataBinding.bind(object, view, R.layout.activity_select_map);
    }
}
