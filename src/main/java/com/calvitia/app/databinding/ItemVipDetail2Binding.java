/*
 * Abstract binding for the item_vip_detail_2 layout, with an icon and two text views filled from a
 * bindable VIPDetailBean. Callers inflate or bind through the static overloads, which pass that
 * layout id to ViewDataBinding, then call setVipDetail. ItemVipDetail2BindingImpl copies the
 * bean's icon, label and info into icon, labelText and infoText.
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

import com.calvitia.app.data.VIPDetailBean;

public abstract class ItemVipDetail2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView labelText;

  /**
   * Null until setVipDetail is called; while it is null, the Impl binds null values to all three
   * views.
   */
  @Bindable
  public VIPDetailBean mVipDetail;

  /**
   * The parameter order is icon, infoText, labelText. ItemVipDetail2BindingImpl passes slot 3 as
   * infoText and slot 2 as labelText, so any change here must keep those casts in line.
   */
  public ItemVipDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView infoText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.infoText = infoText;
    this.labelText = labelText;
  }

  /**
   * The Impl stores the bean, sets dirty bit 0x1, notifies listeners with id 57 and requests a
   * rebind.
   */
  public abstract void setVipDetail(@Nullable VIPDetailBean vipDetail);

  @Nullable
  public VIPDetailBean getVipDetail() {
    return mVipDetail;
  }

  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipDetail2Binding>inflateInternal(inflater, R.layout.item_vip_detail_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVipDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemVipDetail2Binding>inflateInternal(inflater, R.layout.item_vip_detail_2, null, false, component);
  }

  public static ItemVipDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_vip_detail_2.
    return (ItemVipDetail2Binding)bind(component, view, R.layout.item_vip_detail_2);
  }
}
