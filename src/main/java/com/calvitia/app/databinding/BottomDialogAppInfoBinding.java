/*
 * Exposes the app info bottom sheet's views and holds one bound variable, an AppItemEx, whose data
 * decides what the sheet shows. Static factories inflate bottom_dialog_app_info or wrap an
 * existing view, using DataBindingUtil's default component when none is given. Callers set the
 * item through setAppItem, which the concrete subclass implements: it stores the item, marks it
 * dirty and queues a rebind that repaints the icon, name and address. getAppItem returns the
 * stored field as it is, including null before any item is set.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calvitia.app.data.AppItemEx;

public abstract class BottomDialogAppInfoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.ImageView appIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.lansarix.uilibrary.lihang.ShadowLayout appInfoBox;

  @NonNull
  public final android.widget.LinearLayout addressBox;

  @NonNull
  public final android.widget.LinearLayout dialogBox;

  @NonNull
  public final android.widget.LinearLayout fixBox;

  @NonNull
  public final android.widget.LinearLayout startAppBox;

  @NonNull
  public final android.widget.LinearLayout startLocationBox;

  @NonNull
  public final android.widget.LinearLayout startPathBox;

  @NonNull
  public final android.widget.LinearLayout uninstallBox;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView changeNameText;

  @Bindable
  public AppItemEx mAppItem;

  /**
   * The subclass passes thirteen views in this exact order; two more views written by bindings
   * stay private in the subclass and are not passed here.
   */
  public BottomDialogAppInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView appIcon,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      com.lansarix.uilibrary.lihang.ShadowLayout appInfoBox, android.widget.LinearLayout addressBox,
      android.widget.LinearLayout dialogBox, android.widget.LinearLayout fixBox,
      android.widget.LinearLayout startAppBox, android.widget.LinearLayout startLocationBox,
      android.widget.LinearLayout startPathBox, android.widget.LinearLayout uninstallBox,
      TextView appNameText, TextView cancelText, TextView changeNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.rootLayout = rootLayout;
    this.appInfoBox = appInfoBox;
    this.addressBox = addressBox;
    this.dialogBox = dialogBox;
    this.fixBox = fixBox;
    this.startAppBox = startAppBox;
    this.startLocationBox = startLocationBox;
    this.startPathBox = startPathBox;
    this.uninstallBox = uninstallBox;
    this.appNameText = appNameText;
    this.cancelText = cancelText;
    this.changeNameText = changeNameText;
  }

  @NonNull
  public static BottomDialogAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root, typically as the bottom sheet's
    // content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomDialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomDialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding class that inflateInternal builds, so the result
    // can be returned as this type.
    return androidx.databinding.ViewDataBinding.<BottomDialogAppInfoBinding>inflateInternal(inflater, cn.mochi.box.R.layout.bottom_dialog_app_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomDialogAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<BottomDialogAppInfoBinding>inflateInternal(inflater, cn.mochi.box.R.layout.bottom_dialog_app_info, null, false, component);
  }

  public static BottomDialogAppInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomDialogAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated sheet view; the cast holds only for views from
    // bottom_dialog_app_info.
    return (BottomDialogAppInfoBinding) androidx.databinding.ViewDataBinding.bind(component, view, cn.mochi.box.R.layout.bottom_dialog_app_info);
  }

  @Nullable
  public AppItemEx getAppItem() {
    // Reads the field directly, so it returns whatever was last set, even before a rebind has
    // drawn it.
    return mAppItem;
  }

  /**
   * Implementations must store the item and trigger a rebind; reading or changing mAppItem
   * directly does not mark anything dirty.
   */
  public abstract void setAppItem(@Nullable AppItemEx appItem);
}
