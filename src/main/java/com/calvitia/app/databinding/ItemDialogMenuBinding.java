/*
 * Abstract binding base for a dialog menu row with two bindable variables: a DialogMenuBean and a
 * nullable Boolean visibility flag. The subclass implements both setters. No view fields are
 * exposed; the views stay private to the subclass. The static inflate and bind overloads resolve
 * the item_dialog_menu layout through ViewDataBinding. When no component is given they fall back
 * to DataBindingUtil's default component.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.data.DialogMenuBean;

public abstract class ItemDialogMenuBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setDialogMenu; assigning it directly triggers no rebind.
   */
  @Bindable
  public DialogMenuBean mDialogMenu;

  /**
   * A boxed Boolean so null is accepted; the subclass unboxes null as false, which hides the
   * divider.
   */
  @Bindable
  public Boolean mVisible;

  /**
   * Takes no view arguments, because this layout publishes none of its views as fields.
   */
  public ItemDialogMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDialogMenu(@Nullable DialogMenuBean dialogMenu);

  @Nullable
  public DialogMenuBean getDialogMenu() {
    return mDialogMenu;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root; with false, root only supplies layout params.
    return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogMenuBinding>inflateInternal(inflater, R.layout.item_dialog_menu, null, false, component);
  }

  public static ItemDialogMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_dialog_menu.
    return (ItemDialogMenuBinding)ViewDataBinding.bind(component, view, R.layout.item_dialog_menu);
  }
}
