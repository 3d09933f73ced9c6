/*
 * Holds typed references to the seven views of the dialog_modal layout for the data binding
 * framework: two rounded button containers, a checkbox and four text views. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.dialog_modal. When no component is given,
 * the default component from DataBindingUtil is filled in. The bind overloads route an already
 * inflated view through ViewDataBinding.bind in the same way. DialogModalBindingImpl maps the
 * inflated views and passes them to the constructor.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

public abstract class DialogModalBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout btnCancel;

  @NonNull
  public final GeneralRoundRelativeLayout btnConfirm;

  @NonNull
  public final CheckBox cbSaveTimeCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so the subclass must supply every view at construction. The component,
   * root and local field count go to ViewDataBinding unchanged.
   */
  public DialogModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout btnCancel, GeneralRoundRelativeLayout btnConfirm,
      CheckBox cbSaveTimeCode, TextView tvCancel, TextView tvConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbSaveTimeCode = cbSaveTimeCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards to the two-argument form with the default component, which then
    // inflates with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is passed through so the inflater can use it for layout parameters. attachToRoot
    // decides whether the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed here by the generic
    // parameter.
    return ViewDataBinding.<DialogModalBinding>inflateInternal(inflater, R.layout.dialog_modal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<DialogModalBinding>inflateInternal(inflater, R.layout.dialog_modal, null, false, component);
  }

  public static DialogModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding class from the layout id. The cast holds because that id
    // is dialog_modal's own layout.
    return (DialogModalBinding)bind(component, view, R.layout.dialog_modal);
  }
}
