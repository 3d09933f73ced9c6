/*
 * Gives typed inflate and bind entry points for the fragment_test layout, which exposes no views
 * or variables beyond its root. Every overload ends in ViewDataBinding with
 * R.layout.fragment_test. The overloads without a component argument use the default component
 * from DataBindingUtil.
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

public abstract class FragmentTestBinding extends ViewDataBinding {
  /**
   * Only passes its arguments on, since this class has no fields to set.
   */
  public FragmentTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root receives no layout params from a parent.
    return (FragmentTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, null, false, component);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, component);
  }

  /**
   * The view must come from fragment_test for the cast to succeed.
   */
  public static FragmentTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentTestBinding)bind(bindingComponent, view, R.layout.fragment_test);
  }
}
