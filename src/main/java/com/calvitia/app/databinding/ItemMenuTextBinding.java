/*
 * Declares the abstract binding for the menu text item, which holds only a bindable PhoneDveBean
 * that a concrete subclass stores and displays. The static inflate helpers create it from layout
 * item_menu_text, and bind attaches it to a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default.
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

import com.calvitia.app.data.PhoneDveBean;

public abstract class ItemMenuTextBinding extends ViewDataBinding {
  // variables
  @Bindable
  public PhoneDveBean phone;

  public ItemMenuTextBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  /**
   * Implementations store the bean, flag it dirty and schedule a rebind. Assigning the phone field
   * directly does not refresh the view.
   */
  public abstract void setPhone(@Nullable PhoneDveBean phone);

  // inflate
  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuTextBinding>inflateInternal(inflater, R.layout.item_menu_text, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMenuTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuTextBinding>inflateInternal(inflater, R.layout.item_menu_text, null, false, component);
  }

  // bind
  public static ItemMenuTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMenuTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuTextBinding)bind(component, view, R.layout.item_menu_text);
  }




  @Nullable
  public PhoneDveBean getPhone() {
      return phone;
  }
}
