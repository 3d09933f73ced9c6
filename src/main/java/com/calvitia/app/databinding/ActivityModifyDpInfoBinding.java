/*
 * Declares the views of the activity_modify_dp_info layout, plus static helpers that inflate the
 * layout or wrap an existing view. The layout has no data variables, so the binding only gives
 * typed access to its views. The implementation passes the views into the constructor, which
 * stores them unchanged.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.view.ParameterView;
import com.calvitia.app.view.TitleTopView;

public abstract class ActivityModifyDpInfoBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout btnModify;

  @NonNull
  public final ShadowLayout btnSub;

  @NonNull
  public final GeneralRoundRelativeLayout grBox;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final LinearLayout llAppInfo;

  @NonNull
  public final RelativeLayout rlDevMenu;

  @NonNull
  public final RelativeLayout rlParameterMenu;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvBtnSub;

  @NonNull
  public final TextView tvDpDevLabel;

  /**
   * Like the other pv fields, this one is filled by the implementation from the view whose id uses
   * tv instead of pv, here tv_five. The field names therefore do not follow the view ids.
   */
  @NonNull
  public final ParameterView pvFive;

  @NonNull
  public final ParameterView pvFour;

  @NonNull
  public final TextView tvLabelPhoneDevInfo;

  @NonNull
  public final ParameterView pvOne;

  @NonNull
  public final ParameterView pvSeven;

  @NonNull
  public final ParameterView pvSix;

  @NonNull
  public final ParameterView pvThree;

  /**
   * Filled from the view with id tv_top, so this field name does not match the view id either.
   */
  @NonNull
  public final TitleTopView titleTop;

  @NonNull
  public final ParameterView pvTwo;

  @NonNull
  public final GeneralRoundRelativeLayout viewChangePar;

  @NonNull
  public final LinearLayout viewLineBox;

  /**
   * The implementation passes 0 for _localFieldCount because this layout observes nothing.
   */
  public ActivityModifyDpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout btnModify, ShadowLayout btnSub, GeneralRoundRelativeLayout grBox,
      ImageView ivAppIcon, LinearLayout llAppInfo, RelativeLayout rlDevMenu,
      RelativeLayout rlParameterMenu, TextView tvAppName, TextView tvBtnSub, TextView tvDpDevLabel,
      ParameterView pvFive, ParameterView pvFour, TextView tvLabelPhoneDevInfo, ParameterView pvOne,
      ParameterView pvSeven, ParameterView pvSix, ParameterView pvThree, TitleTopView titleTop,
      ParameterView pvTwo, GeneralRoundRelativeLayout viewChangePar, LinearLayout viewLineBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnModify = btnModify;
    this.btnSub = btnSub;
    this.grBox = grBox;
    this.ivAppIcon = ivAppIcon;
    this.llAppInfo = llAppInfo;
    this.rlDevMenu = rlDevMenu;
    this.rlParameterMenu = rlParameterMenu;
    this.tvAppName = tvAppName;
    this.tvBtnSub = tvBtnSub;
    this.tvDpDevLabel = tvDpDevLabel;
    this.pvFive = pvFive;
    this.pvFour = pvFour;
    this.tvLabelPhoneDevInfo = tvLabelPhoneDevInfo;
    this.pvOne = pvOne;
    this.pvSeven = pvSeven;
    this.pvSix = pvSix;
    this.pvThree = pvThree;
    this.titleTop = titleTop;
    this.pvTwo = pvTwo;
    this.viewChangePar = viewChangePar;
    this.viewLineBox = viewLineBox;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. The inflated root is not attached
   * to any parent.
   */
  @NonNull
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyDpInfoBinding>inflateInternal(inflater, R.layout.activity_modify_dp_info, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; otherwise parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityModifyDpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityModifyDpInfoBinding>inflateInternal(inflater, R.layout.activity_modify_dp_info, parent, attachToParent, component);
  }

  /**
   * Meant for a view already inflated from activity_modify_dp_info; the cast assumes the view came
   * from that layout.
   */
  public static ActivityModifyDpInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyDpInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityModifyDpInfoBinding)bind(component, view, R.layout.activity_modify_dp_info);
  }
}
