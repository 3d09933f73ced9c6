/*
 * Declares the views of the activity_map_path layout and its single bindable MapPathBean variable,
 * plus static helpers that create a binding. The inflate overloads inflate that layout, optionally
 * into a parent, and bind wraps a view already inflated from it. Both return the concrete binding
 * object, which supplies setMapPath and the update logic. The constructor only stores the views
 * passed to it, so each field refers to a view found in the layout when the binding is made.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.MapPathBean;
import com.calvitia.app.view.TitleTopView;

public abstract class ActivityMapPathBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxAppInfo;

  @NonNull
  public final ImageView ivMapStart;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llBoxController;

  @NonNull
  public final LinearLayout llBoxMapCollect;

  @NonNull
  public final LinearLayout llBoxMapDelete;

  @NonNull
  public final LinearLayout llBoxMapEdit;

  @NonNull
  public final LinearLayout llBoxMapStart;

  @NonNull
  public final LinearLayout llBoxMapStop;

  @NonNull
  public final TextView noMapPath;

  @NonNull
  public final RelativeLayout rlBoxMapStop;

  @NonNull
  public final RecyclerView rvAppMapPath;

  @NonNull
  public final ShadowLayout slBox;

  @NonNull
  public final TextView tvMapStart;

  @NonNull
  public final TitleTopView titleTop;

  @NonNull
  public final View viewLineBoxMapStop;

  @NonNull
  public final View viewMaxHeight;

  /**
   * Holds the last value passed to setMapPath. It is read by getMapPath and by the implementation
   * when it refreshes the views.
   */
  @Bindable
  public MapPathBean mMapPath;

  /**
   * _localFieldCount is the number of observer slots the subclass needs; the implementation passes
   * 1, for the MapPathBean.
   */
  public ActivityMapPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxAppInfo, ImageView ivMapStart, View line1, View line2, LinearLayout llBox,
      LinearLayout llBoxController, LinearLayout llBoxMapCollect, LinearLayout llBoxMapDelete,
      LinearLayout llBoxMapEdit, LinearLayout llBoxMapStart, LinearLayout llBoxMapStop,
      TextView noMapPath, RelativeLayout rlBoxMapStop, RecyclerView rvAppMapPath,
      ShadowLayout slBox, TextView tvMapStart, TitleTopView titleTop, View viewLineBoxMapStop,
      View viewMaxHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAppInfo = boxAppInfo;
    this.ivMapStart = ivMapStart;
    this.line1 = line1;
    this.line2 = line2;
    this.llBox = llBox;
    this.llBoxController = llBoxController;
    this.llBoxMapCollect = llBoxMapCollect;
    this.llBoxMapDelete = llBoxMapDelete;
    this.llBoxMapEdit = llBoxMapEdit;
    this.llBoxMapStart = llBoxMapStart;
    this.llBoxMapStop = llBoxMapStop;
    this.noMapPath = noMapPath;
    this.rlBoxMapStop = rlBoxMapStop;
    this.rvAppMapPath = rvAppMapPath;
    this.slBox = slBox;
    this.tvMapStart = tvMapStart;
    this.titleTop = titleTop;
    this.viewLineBoxMapStop = viewLineBoxMapStop;
    this.viewMaxHeight = viewMaxHeight;
  }

  /**
   * Implementations must store the value in mMapPath, observe it for property changes and schedule
   * a rebind.
   */
  public abstract void setMapPath(@Nullable MapPathBean mapPath);

  @Nullable
  public MapPathBean getMapPath() {
    return mMapPath;
  }

  /**
   * Uses the default binding component held by DataBindingUtil. The inflated root is not attached
   * to any parent.
   */
  @NonNull
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPathBinding>inflateInternal(inflater, R.layout.activity_map_path, null, false, component);
  }

  /**
   * When attachToParent is true, the inflated root is added to parent; otherwise parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapPathBinding>inflateInternal(inflater, R.layout.activity_map_path, parent, attachToParent, component);
  }

  /**
   * Meant for a view already inflated from activity_map_path; the cast assumes the view came from
   * that layout.
   */
  public static ActivityMapPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapPathBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMapPathBinding)bind(component, view, R.layout.activity_map_path);
  }
}
