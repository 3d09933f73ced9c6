/*
 * Declares the views of the toast_layout layout as a data binding type with a single message
 * TextView. The inflate overloads call ViewDataBinding.inflateInternal with the toast_layout id,
 * using the default component unless one is given. The bind overloads call ViewDataBinding.bind
 * with that id and cast the result.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgText;

  public ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgText = msgText;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload has no parent, so the view is created detached and any layout params come only
    // from the layout itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent, inflateInternal attaches the view to it when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.toast_layout, parent, attachToParent, component);
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding resolved for toast_layout is this type or one of its
    // subclasses.
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }
}
