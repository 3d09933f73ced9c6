/*
 * Provides data-binding entry points for the splash layout, which exposes no views or variables.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with activity_splash. When no component is given, they supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Passes the component, the root view and the observed-field count straight to
     * ViewDataBinding, since there are no view fields to set.
     */
    public ActivitySplashBinding(Object object, View view, int n) {
        super(object, view, n);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivitySplashBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return ActivitySplashBinding.inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup viewGroup, boolean attachToRoot,
            @Nullable Object object) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash,
                viewGroup, attachToRoot, object);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object object) {
        // Inflates without a parent, so the returned tree is detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash,
                null, false, object);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return ActivitySplashBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an activity_splash tree; the result is cast to this type.
     */
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view,
            @Nullable Object object) {
        return (ActivitySplashBinding)ViewDataBinding.bind(object, view, R.layout.activity_splash);
    }
}
