/*
 * Declares the abstract binding for the map path item. It holds the five views a concrete subclass
 * passes into the constructor, plus the node and position values that subclass stores through its
 * setters. The static inflate and bind helpers create or attach an instance for layout
 * item_map_path, and the shorter overloads fill in DataBindingUtil's default component.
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

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.MapPathNodeBean;

public abstract class ItemMapPathBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView residenceTimeText;

  @NonNull
  public final ShadowLayout pointLayout;

  @NonNull
  public final ShadowLayout residenceLayout;

  @NonNull
  public final TextView addressText;

  /**
   * The subclass setter writes this field and then flags it dirty. Assigning the field directly
   * skips the dirty flags, so the views are not refreshed.
   */
  @Bindable
  public MapPathNodeBean node;

  @Bindable
  public Integer position;

  public ItemMapPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imgClose, TextView residenceTimeText, ShadowLayout pointLayout,
                               ShadowLayout residenceLayout, TextView addressText) {
    // _localFieldCount is the number of observable slots the subclass registers; the shown
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
      this.imgClose = imgClose;
      this.residenceTimeText = residenceTimeText;
      this.pointLayout = pointLayout;
      this.residenceLayout = residenceLayout;
      this.addressText = addressText;
  }


  public abstract void setNode(@Nullable MapPathNodeBean node);

  public abstract void setPosition(@Nullable Integer position);

  // inflate
  @NonNull
  public static ItemMapPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMapPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_map_path and returns the binding created for it. When attachToRoot is true,
    // the inflated view is also added to root.
    return ViewDataBinding.<ItemMapPathBinding>inflateInternal(inflater, R.layout.item_map_path, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMapPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMapPathBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMapPathBinding>inflateInternal(inflater, R.layout.item_map_path, null, false, component);
  }

  // bind
  public static ItemMapPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMapPathBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from item_map_path instead of inflating a new
    // one.
    return (ItemMapPathBinding)bind(component, view, R.layout.item_map_path);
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
