/*
 * Holds typed references to the three views of the account screen and supplies static factories
 * that inflate its layout or bind to a view already inflated from it. Each factory ends in the
 * data binding runtime with this layout id, and DataBindingUtil's default component is used when
 * no component is given.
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

import com.calvitia.app.view.TitleTopView;

public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView logOff;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final TitleTopView titleTop;

  /**
   * Stores views that the subclass has already found and cast. The base class keeps the root and
   * the count of local observable fields.
   */
  public ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView logOff, TextView logOut, TitleTopView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logOff = logOff;
    this.logOut = logOut;
    this.titleTop = titleTop;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the account layout.
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
