/*
 * Declares the data-binding base for an installed-app item built from R.layout.item_instal_app. It
 * holds three views and the bound AppItemEx. The static inflate and bind methods create instances
 * through ViewDataBinding, and each returns the generated subclass that implements setAppItem.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;
import com.calvitia.app.data.AppItemEx;

public abstract class ItemInstalAppBinding extends ViewDataBinding {

  /**
   * The parameter order must match the casts in the subclass constructor, where slot 3 is
   * rootLayout, 1 is appIcon and 2 is titleView.
   */
  public ItemInstalAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundConstraintLayout rootLayout, ImageView appIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.appIcon = appIcon;
    this.titleView = titleView;
  }

  /**
   * Writing this field directly skips the dirty flag, so the icon is not refreshed; setAppItem is
   * the path that triggers a rebind.
   */
  @Bindable
  public AppItemEx mAppItem;

  @NonNull
  public final GeneralRoundConstraintLayout rootLayout;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView titleView;

  /**
   * The implementation stores the item, flags it dirty and schedules a rebind.
   */
  public abstract void setAppItem(@Nullable AppItemEx appItem);

  @Nullable
  public AppItemEx getAppItem() {
    return mAppItem;
  }

  @NonNull
  public static ItemInstalAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstalAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding attached to its root.
    return ViewDataBinding.<ItemInstalAppBinding>inflateInternal(inflater, R.layout.item_instal_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInstalAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInstalAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view is returned without a parent.
    return ViewDataBinding.<ItemInstalAppBinding>inflateInternal(inflater, R.layout.item_instal_app, null, false, component);
  }

  public static ItemInstalAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInstalAppBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the generic type, so the result is cast to this binding.
    return (ItemInstalAppBinding)bind(component, view, R.layout.item_instal_app);
  }
}
