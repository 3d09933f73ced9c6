package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

/**
 * Views of R.layout.dialog_first_layout, the first-run agreement dialog (FirstDialog): the agreement text, the disagree text and the agree button.
 */
public abstract class DialogFirstLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeTv;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  protected DialogFirstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeTv, TextView cancelTv, TextView contentTv, ConstraintLayout rootLayout, GeneralRoundRelativeLayout roundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeTv = agreeTv;
    this.cancelTv = cancelTv;
    this.contentTv = contentTv;
    this.rootLayout = rootLayout;
    this.roundLayout = roundLayout;
  }

  @NonNull
  public static DialogFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFirstLayoutBinding>inflateInternal(inflater, R.layout.dialog_first_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFirstLayoutBinding>inflateInternal(inflater, R.layout.dialog_first_layout, null, false, component);
  }

  public static DialogFirstLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFirstLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFirstLayoutBinding)bind(component, view, R.layout.dialog_first_layout);
  }
}
