/*
 * Abstract binding for the item_tools layout: an icon, a label, a plain View called linearView,
 * and a bindable ToolsBean. The static overloads inflate or bind through ViewDataBinding with
 * item_tools, and callers then pass a bean to setTools. ItemToolsBindingImpl rebinds the icon and
 * label from that bean. It never writes data to linearView, which is only exposed for direct use.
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

import com.calvitia.app.data.ToolsBean;

public abstract class ItemToolsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Typed as a plain View, so callers need a cast to use any subclass methods. The Impl finds it
   * by its view_lin id.
   */
  @NonNull
  public final View linearView;

  @Bindable
  public ToolsBean mTools;

  /**
   * ItemToolsBindingImpl calls this with 0 observed fields and the views from slots 1 to 3 of its
   * bindings array.
   */
  public ItemToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, View linearView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.linearView = linearView;
  }

  /**
   * The Impl stores the bean, sets dirty bit 0x1, notifies listeners and requests a rebind.
   */
  public abstract void setTools(@Nullable ToolsBean tools);

  @Nullable
  public ToolsBean getTools() {
    return mTools;
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemToolsBinding>inflateInternal(inflater, R.layout.item_tools, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemToolsBinding>inflateInternal(inflater, R.layout.item_tools, null, false, component);
  }

  public static ItemToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_tools.
    return (ItemToolsBinding)bind(component, view, R.layout.item_tools);
  }
}
