/*
 * Declares the abstract binding for the mock location item. It exposes the container layout passed
 * in by a concrete subclass and a bindable AppLatLongBean location for that subclass to display.
 * The static inflate helpers create the binding from layout item_mock_location, and bind attaches
 * one to a view already inflated from it. DataBindingUtil's default component is used when none is
 * given.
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

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.AppLatLongBean;

public abstract class ItemMockLocationBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout container;

  @Bindable
  public AppLatLongBean location;

  /**
   * The container is the only view reference handed to this class; any other views stay private to
   * the subclass.
   */
  public ItemMockLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
      this.container = container;
  }


  public abstract void setLocation(@Nullable AppLatLongBean location);

  // inflate
  @NonNull
  public static ItemMockLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMockLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view has no
    // parent.
    return ViewDataBinding.<ItemMockLocationBinding>inflateInternal(inflater, R.layout.item_mock_location, root, attachToRoot, component);
  }
  @NonNull
  public static ItemMockLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMockLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMockLocationBinding>inflateInternal(inflater, R.layout.item_mock_location, null, false, component);
  }

  // bind
  public static ItemMockLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMockLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMockLocationBinding)bind(component, view, R.layout.item_mock_location);
  }




  @Nullable
  public AppLatLongBean getLocation() {
      return location;
  }
}
