/*
 * Declares the typed view holder for the activity_new_add_app layout, with direct references to
 * the index list and the title bar. Every static inflate and bind overload ends in the base class
 * and passes this layout's resource id, so the concrete subclass is built. The shorter overloads
 * supply the library's default binding component before they delegate.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.view.TitleTopView;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class ActivityNewAddAppBinding extends ViewDataBinding {
  @NonNull
  public final IndexableLayout indexLayout;

  @NonNull
  public final TitleTopView titleTopView;

  /**
   * Only a subclass calls this, passing views it has already found. The base constructor receives
   * the count of observed fields, which ActivityNewAddAppBindingImpl passes as zero.
   */
  public ActivityNewAddAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexableLayout indexLayout, TitleTopView titleTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.titleTopView = titleTopView;
  }

  @NonNull
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is not attached to any view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddAppBinding>inflateInternal(inflater, R.layout.activity_new_add_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewAddAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAddAppBinding>inflateInternal(inflater, R.layout.activity_new_add_app, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new hierarchy.
   */
  public static ActivityNewAddAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewAddAppBinding)bind(component, view, R.layout.activity_new_add_app);
  }
}
