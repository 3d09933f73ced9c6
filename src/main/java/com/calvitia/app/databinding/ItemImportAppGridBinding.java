/*
 * Declares the data-binding base for the import-app grid item, built from
 * R.layout.item_import_app_grid. It holds references to six views of that layout plus the bound
 * AppItemEx. The static inflate and bind methods create instances through ViewDataBinding, and
 * each returns the generated subclass. That subclass fills in setAppItem and pushes the item's
 * values onto these views.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.AppItemEx;

public abstract class ItemImportAppGridBinding extends ViewDataBinding {

  /**
   * The parameter order must match the casts in the subclass constructor. Each view is stored
   * under a new field name, so box becomes boxLayout, itemImgAppSetting becomes settingIcon,
   * appName becomes appNameView and userId becomes userIdView.
   */
  public ItemImportAppGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout, LinearLayout box, ImageView itemImgAppSetting, ImageView appIcon,
      TextView appName, TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.boxLayout = box;
    this.settingIcon = itemImgAppSetting;
    this.appIcon = appIcon;
    this.appNameView = appName;
    this.userIdView = userId;
  }

  /**
   * Assigning this field directly does not set a dirty flag, so the views keep their old values
   * until some later rebind. Use setAppItem to refresh them.
   */
  @Bindable
  public AppItemEx mAppItem;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameView;

  @NonNull
  public final TextView userIdView;

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than at once.
   */
  public abstract void setAppItem(@Nullable AppItemEx appItem);

  @Nullable
  public AppItemEx getAppItem() {
    return mAppItem;
  }

  /**
   * Delegates to the component-taking overload, passing the default binding component.
   */
  @NonNull
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding created for its root view.
    return ViewDataBinding.<ItemImportAppGridBinding>inflateInternal(inflater, R.layout.item_import_app_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImportAppGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the root is null and attach is false, the returned view has no parent and no parent
    // layout params.
    return ViewDataBinding.<ItemImportAppGridBinding>inflateInternal(inflater, R.layout.item_import_app_grid, null, false, component);
  }

  public static ItemImportAppGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportAppGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because ViewDataBinding.bind returns the generic binding type for this
    // layout id.
    return (ItemImportAppGridBinding)bind(component, view, R.layout.item_import_app_grid);
  }
}
