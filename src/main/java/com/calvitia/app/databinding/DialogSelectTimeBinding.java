/*
 * Holds typed references to the nine views of the dialog_select_time layout for the data binding
 * framework: two rounded containers, a shadow button, hour and minute pickers inside a
 * LinearLayout, and three text views. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with R.layout.dialog_select_time, using the default component
 * when the caller gives none. The bind overloads send an existing view through
 * ViewDataBinding.bind for the same layout. DialogSelectTimeBindingImpl builds the instance and
 * supplies the views in constructor order.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.lansarix.uilibrary.lihang.ShadowLayout;

import top.defaults.view.PickerView;

public abstract class DialogSelectTimeBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout boxLine;

  @NonNull
  public final GeneralRoundRelativeLayout btnCancel;

  @NonNull
  public final ShadowLayout btnConfirm;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final, so each view must be supplied here. The component, root and local field
   * count are handed to ViewDataBinding as given.
   */
  public DialogSelectTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout boxLine, GeneralRoundRelativeLayout btnCancel,
      ShadowLayout btnConfirm, PickerView pvHour, PickerView pvMinute, LinearLayout timePicker,
      TextView tvCancel, TextView tvConfirm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxLine = boxLine;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.timePicker = timePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component to the two-argument overload, which inflates with a
    // null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root may be null. It is used for layout parameters, and it becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the binding that inflateInternal returns for this layout.
    return ViewDataBinding.<DialogSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_select_time, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent.
    return ViewDataBinding.<DialogSelectTimeBinding>inflateInternal(inflater, R.layout.dialog_select_time, null, false, component);
  }

  public static DialogSelectTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework chooses the binding class by layout id, which is why the cast to this type
    // holds for dialog_select_time.
    return (DialogSelectTimeBinding)bind(component, view, R.layout.dialog_select_time);
  }
}
