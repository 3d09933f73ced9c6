/*
 * Declares the typed view holder for the activity_plugin_app_launcher layout, whose only exposed
 * view is the app icon image. All static inflate and bind overloads reach the base class with this
 * layout's resource id. The shorter overloads supply the default binding component.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public abstract class ActivityPluginAppLauncherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  /**
   * The subclass passes the icon in already found, and the observed-field count it passes is zero.
   */
  public ActivityPluginAppLauncherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
  }

  @NonNull
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPluginAppLauncherBinding>inflateInternal(inflater, R.layout.activity_plugin_app_launcher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPluginAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree or set it as content.
    return ViewDataBinding.<ActivityPluginAppLauncherBinding>inflateInternal(inflater, R.layout.activity_plugin_app_launcher, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from this layout instead of inflating again.
   */
  public static ActivityPluginAppLauncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPluginAppLauncherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPluginAppLauncherBinding)bind(component, view, R.layout.activity_plugin_app_launcher);
  }
}
