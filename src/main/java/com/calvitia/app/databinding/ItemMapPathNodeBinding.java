/*
 * Declares the abstract binding for the path node layout. It exposes no view fields and carries
 * only the bindable node and position values that a concrete subclass stores. Instances come from
 * the static inflate helpers, which inflate layout item_map_path_node, or from bind, which
 * attaches to a view already inflated from it.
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

import com.calvitia.app.data.MapPathNodeBean;

public abstract class ItemMapPathNodeBinding extends ViewDataBinding {
  // variables
  @Bindable
  public MapPathNodeBean node;

  @Bindable
  public Integer position;

  /**
   * No view references are passed up; the subclass keeps its views in private fields.
   */
  public ItemMapPathNodeBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  /**
   * Implementations store the node, flag it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setNode(@Nullable MapPathNodeBean node);

  public abstract void setPosition(@Nullable Integer position);

  // inflate
  @NonNull
  public static ItemMapPathNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMapPathNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPathNodeBinding>inflateInternal(inflater, R.layout.item_map_path_node, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMapPathNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMapPathNodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemMapPathNodeBinding>inflateInternal(inflater, R.layout.item_map_path_node, null, false, component);
  }

  // bind
  public static ItemMapPathNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMapPathNodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMapPathNodeBinding)bind(component, view, R.layout.item_map_path_node);
  }




  @Nullable
  public MapPathNodeBean getNode() {
      return node;
  }

  @Nullable
  public Integer getPosition() {
      return position;
  }
}
