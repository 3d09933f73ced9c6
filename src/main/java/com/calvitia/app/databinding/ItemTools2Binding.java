/*
 * Abstract binding for the item_tools_2 layout, holding an icon ImageView, a label TextView and a
 * bindable ToolsBean that feeds both views. Callers inflate or bind through the static overloads,
 * which pass item_tools_2 to ViewDataBinding. They then hand a bean to setTools.
 * ItemTools2BindingImpl stores the bean, marks it dirty and schedules a rebind that copies the
 * bean's drawable and label into the two views.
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

public abstract class ItemTools2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * The last bean given to setTools. When it is null, the Impl binds a null drawable and null
   * text.
   */
  @Bindable
  public ToolsBean mTools;

  public ItemTools2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  /**
   * ItemTools2BindingImpl stores the bean in mTools, sets a dirty bit, notifies listeners and
   * requests a rebind.
   */
  public abstract void setTools(@Nullable ToolsBean tools);

  @Nullable
  public ToolsBean getTools() {
    // Only reads the stored field; it never triggers a rebind.
    return mTools;
  }

  @NonNull
  public static ItemTools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTools2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTools2Binding>inflateInternal(inflater, R.layout.item_tools_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTools2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the result.
    return ViewDataBinding.<ItemTools2Binding>inflateInternal(inflater, R.layout.item_tools_2, null, false, component);
  }

  public static ItemTools2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTools2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_tools_2.
    return (ItemTools2Binding)bind(component, view, R.layout.item_tools_2);
  }
}
