/*
 * Declares the views of the recycler_item_feedback layout as a data binding type with three
 * ImageViews: camera, image and delete. Creation goes through the data binding library rather than
 * a constructor call. The inflate overloads forward to ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads forward to ViewDataBinding.bind. The concrete subclass
 * supplies the lookups and the rebind logic.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public abstract class RecyclerItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeedbackCamera;

  @NonNull
  public final ImageView ivFeedbackImage;

  @NonNull
  public final ImageView ivFeedbackImageDelete;

  /**
   * Subclasses pass the found views in this parameter order; the feedback implementation pulls
   * them from different slots of its bindings array, so the order here and there must stay in
   * step.
   */
  public RecyclerItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFeedbackCamera, ImageView ivFeedbackImage, ImageView ivFeedbackImageDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeedbackCamera = ivFeedbackCamera;
    this.ivFeedbackImage = ivFeedbackImage;
    this.ivFeedbackImageDelete = ivFeedbackImageDelete;
  }

  @NonNull
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout is inflated standalone with no attachment, using whichever
    // component is passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_feedback, null, false, component);
  }

  @NonNull
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout under the parent and returns the binding resolved for
    // that layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_feedback, parent, attachToParent, component);
  }

  public static RecyclerItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerItemFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves a binding for the recycler_item_feedback layout id from the given view;
    // the cast assumes that binding is this type.
    return (RecyclerItemFeedbackBinding)bind(component, view, R.layout.recycler_item_feedback);
  }
}
