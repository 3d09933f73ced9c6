/*
 * Typed holder for the dialogBaseCenter layout, which exposes one RelativeLayout field set once by
 * the constructor. The inflate and bind overloads without a component take DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads pass
 * ResourceIds.LayoutIds.dialogBaseCenter to ViewDataBinding's inflateInternal or bind.
 */
package com.lansarix.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.ResourceIds;

public abstract class DialogBaseCenterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout centerRootLayout;

  public DialogBaseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout centerRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerRootLayout = centerRootLayout;
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the caller must add the returned
    // root to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent as part of inflation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogBaseCenterBinding>inflateInternal(inflater, ResourceIds.LayoutIds.dialogBaseCenter, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBaseCenterBinding>inflateInternal(inflater, ResourceIds.LayoutIds.dialogBaseCenter, null, false, component);
  }

  public static DialogBaseCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBaseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from this layout.
    return (DialogBaseCenterBinding)bind(component, view,  ResourceIds.LayoutIds.dialogBaseCenter);
  }
}
