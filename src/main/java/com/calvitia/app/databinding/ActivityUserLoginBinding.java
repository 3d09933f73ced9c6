/*
 * Exposes the login screen's views as public final fields and offers static factories that return
 * a binding for the activity_user_login layout. A factory either inflates the layout or wraps a
 * view that is already inflated. Overloads without a component fill in DataBindingUtil's default
 * component and delegate to the overloads that take one. Those pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the concrete subclass. That
 * subclass locates the views and hands them to this constructor. The layout declares no bound
 * variables, so this type only carries view references.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUserLoginBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final com.lansarix.uilibrary.lihang.ShadowLayout passwordBox;

  @NonNull
  public final com.lansarix.uilibrary.lihang.ShadowLayout userNameBox;

  @NonNull
  public final com.lansarix.uilibrary.lihang.ShadowLayout loginBox;

  @NonNull
  public final android.widget.EditText passwordInput;

  @NonNull
  public final android.widget.EditText userNameInput;

  @NonNull
  public final com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout appIconLayout;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final com.calvitia.app.view.TitleTopView titleTop;

  /**
   * Stores each view exactly as the subclass passes it; the parameter order must match the slot
   * order the subclass casts from, or a field would hold the wrong box or input. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields to track.
   */
  public ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lansarix.uilibrary.lihang.ShadowLayout passwordBox,
      com.lansarix.uilibrary.lihang.ShadowLayout userNameBox,
      com.lansarix.uilibrary.lihang.ShadowLayout loginBox, android.widget.EditText passwordInput,
      android.widget.EditText userNameInput,
      com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout appIconLayout,
      TextView loginText, com.calvitia.app.view.TitleTopView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordBox = passwordBox;
    this.userNameBox = userNameBox;
    this.loginBox = loginBox;
    this.passwordInput = passwordInput;
    this.userNameInput = userNameInput;
    this.appIconLayout = appIconLayout;
    this.loginText = loginText;
    this.titleTop = titleTop;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params for it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id selects which binding class inflateInternal builds, so the result can be
    // returned as this type.
    return androidx.databinding.ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, cn.mochi.box.R.layout.activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityUserLoginBinding>inflateInternal(inflater, cn.mochi.box.R.layout.activity_user_login, null, false, component);
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_user_login instead of inflating a new
    // one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from this layout; ViewDataBinding.bind chooses the
    // binding class by the layout id passed here.
    return (ActivityUserLoginBinding) androidx.databinding.ViewDataBinding.bind(component, view, cn.mochi.box.R.layout.activity_user_login);
  }
}
