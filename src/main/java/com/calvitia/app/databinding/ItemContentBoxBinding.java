/*
 * Abstract data-binding base for a content box item; it exposes the item's CheckBox and a bindable
 * phone entry. The concrete subclass implements setPhone and pushes the value into the views.
 * Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_content_box layout. When no component is passed,
 * DataBindingUtil's default component is used. getPhone returns whatever was last stored in
 * mPhone.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.data.PhoneDveBean;

public abstract class ItemContentBoxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckItem;

  /**
   * Public and written by the subclass's setPhone; assigning it directly skips the dirty bit and
   * rebind, so the views would not change.
   */
  @Bindable
  public PhoneDveBean.PhonesBean mPhone;

  public ItemContentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckItem) {
    // _localFieldCount sets the number of observable slots the superclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ckItem = ckItem;
  }

  public abstract void setPhone(@Nullable PhoneDveBean.PhonesBean phone);

  @Nullable
  public PhoneDveBean.PhonesBean getPhone() {
    return mPhone;
  }

  @NonNull
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params and the view is not
    // added.
    return ViewDataBinding.<ItemContentBoxBinding>inflateInternal(inflater, R.layout.item_content_box, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContentBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContentBoxBinding>inflateInternal(inflater, R.layout.item_content_box, null, false, component);
  }

  public static ItemContentBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_content_box, the layout id passed to
    // ViewDataBinding.bind.
    return (ItemContentBoxBinding)ViewDataBinding.bind(component, view, R.layout.item_content_box);
  }
}
