/*
 * Exposes the web screen's title bar and WebView as public final fields and gives static ways to
 * get a binding for the activity_web layout. A binding comes either from inflating the layout or
 * from wrapping an existing view. Overloads without a component use DataBindingUtil's default
 * component. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's id.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityWebBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.calvitia.app.view.TitleTopView titleTop;

  @NonNull
  public final android.webkit.WebView web;

  /**
   * The concrete subclass passes the title bar and the WebView in this order; swapping them would
   * fail the casts it makes from its slots.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.calvitia.app.view.TitleTopView titleTop, android.webkit.WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTop = titleTop;
    this.web = web;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent, so the caller must attach it, for example as an
    // activity's content view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fills in the deprecated overload's last argument, so this form and
    // that one inflate the same way.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build for this layout.
    return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, cn.mochi.box.R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, cn.mochi.box.R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from activity_web; the cast relies on the layout id choosing this
    // binding type.
    return (ActivityWebBinding) androidx.databinding.ViewDataBinding.bind(component, view, cn.mochi.box.R.layout.activity_web);
  }
}
