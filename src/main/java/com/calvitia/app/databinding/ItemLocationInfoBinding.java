/*
 * Declares the data-binding base for a location list item built from R.layout.item_location_info.
 * It exposes a marker image and a location text view, and it holds the bound PoiItemV2. The static
 * inflate and bind methods create instances through ViewDataBinding, and the generated subclass
 * implements setPoiItem to redraw the texts.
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

import com.amap.api.services.core.PoiItemV2;

public abstract class ItemLocationInfoBinding extends ViewDataBinding {

  /**
   * The constructor parameter imgMark is stored as markView, and its position must match the
   * subclass casts, where slot 3 is the marker and slot 1 is locationView.
   */
  public ItemLocationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMark, TextView locationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markView = imgMark;
    this.locationView = locationView;
  }

  /**
   * Assigning this field directly leaves the views unchanged; setPoiItem marks it dirty and
   * schedules a rebind.
   */
  @Bindable
  public PoiItemV2 mPoiItem;

  @NonNull
  public final ImageView markView;

  @NonNull
  public final TextView locationView;

  /**
   * The implementation stores the item, notifies property id 41 and requests a rebind.
   */
  public abstract void setPoiItem(@Nullable PoiItemV2 poiItem);

  @Nullable
  public PoiItemV2 getPoiItem() {
    return mPoiItem;
  }

  @NonNull
  public static ItemLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns its binding.
    return ViewDataBinding.<ItemLocationInfoBinding>inflateInternal(inflater, R.layout.item_location_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached.
    return ViewDataBinding.<ItemLocationInfoBinding>inflateInternal(inflater, R.layout.item_location_info, null, false, component);
  }

  public static ItemLocationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result of ViewDataBinding.bind is cast to this type.
    return (ItemLocationInfoBinding)bind(component, view, R.layout.item_location_info);
  }
}
