/*
 * Exposes the install dialog's progress TextView and gives static ways to get a binding for the
 * dialog_dp_install layout, either by inflating it or by wrapping an existing view. Overloads
 * without a component use DataBindingUtil's default component. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. There are no
 * bound variables, so callers write progress into progressText themselves.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DialogDpInstallBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextView progressText;

  /**
   * The subclass passes the view from its slot 1; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields to track.
   */
  public DialogDpInstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
  }

  @NonNull
  public static DialogDpInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, which the caller then sets as the dialog's content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDpInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDpInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to build.
    return androidx.databinding.ViewDataBinding.<DialogDpInstallBinding>inflateInternal(inflater, cn.mochi.box.R.layout.dialog_dp_install, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDpInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<DialogDpInstallBinding>inflateInternal(inflater, cn.mochi.box.R.layout.dialog_dp_install, null, false, component);
  }

  public static DialogDpInstallBinding bind(@NonNull View view) {
    // Wraps an existing dialog view; the cast relies on the view having come from
    // dialog_dp_install.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDpInstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDpInstallBinding) androidx.databinding.ViewDataBinding.bind(component, view, cn.mochi.box.R.layout.dialog_dp_install);
  }
}
