/*
 * Declares the data-binding base for a saved-location item built from R.layout.item_map_collect.
 * It holds two image views and the bound CollectMapLocationBean. The static inflate and bind
 * methods go through ViewDataBinding and return the generated subclass, which implements
 * setCollectLocation.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.data.CollectMapLocationBean;

public abstract class ItemMapCollectBinding extends ViewDataBinding {

  /**
   * The two image views are stored in the order given; a subclass must pass them in that order.
   */
  public ItemMapCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView primaryIcon, ImageView secondaryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
  }

  /**
   * Writing this field directly does not trigger a rebind; setCollectLocation is the setter that
   * subclasses implement for that.
   */
  @Bindable
  public CollectMapLocationBean mCollectLocation;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  /**
   * Abstract, so the binding subclass decides how the location reaches the two images.
   */
  public abstract void setCollectLocation(@Nullable CollectMapLocationBean collectLocation);

  @Nullable
  public CollectMapLocationBean getCollectLocation() {
    return mCollectLocation;
  }

  @NonNull
  public static ItemMapCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for its root.
    return ViewDataBinding.<ItemMapCollectBinding>inflateInternal(inflater, R.layout.item_map_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null and attach is false, the inflated view is returned without a parent.
    return ViewDataBinding.<ItemMapCollectBinding>inflateInternal(inflater, R.layout.item_map_collect, null, false, component);
  }

  public static ItemMapCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the generic binding for this layout id, so the result is cast
    // here.
    return (ItemMapCollectBinding)bind(component, view, R.layout.item_map_collect);
  }
}
