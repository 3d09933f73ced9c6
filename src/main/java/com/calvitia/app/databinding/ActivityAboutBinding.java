/*
 * Holds typed references to the views of the about screen layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * the data binding runtime with this layout id. The overloads without a component use
 * DataBindingUtil's default component. The concrete subclass finds and casts the views and passes
 * them through the constructor, and this class only stores them.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.calvitia.app.view.SettingView;
import com.calvitia.app.view.TitleTopView;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout boxAppIcon;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final SettingView svFour;

  @NonNull
  public final SettingView svOne;

  @NonNull
  public final SettingView svThree;

  @NonNull
  public final SettingView svTwo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView version;

  @NonNull
  public final TitleTopView titleTop;

  @NonNull
  public final View viewLine;

  /**
   * The subclass has already found and cast these views. The local field count tells the base
   * class how many observable fields this binding tracks.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout boxAppIcon, ImageView imgAppIcon, SettingView svFour,
      SettingView svOne, SettingView svThree, SettingView svTwo, TextView appName,
      TextView version, TitleTopView titleTop, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAppIcon = boxAppIcon;
    this.imgAppIcon = imgAppIcon;
    this.svFour = svFour;
    this.svOne = svOne;
    this.svThree = svThree;
    this.svTwo = svTwo;
    this.appName = appName;
    this.version = version;
    this.titleTop = titleTop;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component gives callers without a custom component the same result as
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the returned root gets no layout parameters
    // from a parent until it is added somewhere.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the about layout, because the cast assumes the runtime returns
    // this layout's binding class.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
