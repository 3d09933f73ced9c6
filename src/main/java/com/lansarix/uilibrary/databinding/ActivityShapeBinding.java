/*
 * Typed holder for the twenty views of the activityShape layout, which are ShadowLayouts, one
 * ImageView and TextViews, each stored once in a final field by the constructor. The static
 * inflate and bind overloads create or attach an instance for that layout. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one. That overload calls ViewDataBinding's inflateInternal or bind with
 * ResourceIds.LayoutIds.activityShape, so every entry point targets the same layout.
 */
package com.lansarix.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.ResourceIds;
import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * Abstract: a subclass such as ActivityShapeBindingImpl locates the views and passes them in, and
 * because the fields are final each view reference is fixed for the life of the binding.
 */
public abstract class ActivityShapeBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cornerTopLeftLayout0;

  @NonNull
  public final ShadowLayout backLayout;

  @NonNull
  public final ShadowLayout cornerTopRightLayout;

  @NonNull
  public final ShadowLayout cornerBottomRightLayout;

  @NonNull
  public final ShadowLayout cornerBottomLeftLayout;

  @NonNull
  public final ShadowLayout shapeRoundLayout;

  @NonNull
  public final ShadowLayout shapeRectLayout;

  @NonNull
  public final ShadowLayout shapeOvalLayout;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final ShadowLayout shapeStrokeLayout;

  @NonNull
  public final ShadowLayout shapeGradientLayout;

  @NonNull
  public final ShadowLayout shapeDashLayout;

  @NonNull
  public final TextView shapeShadowTop;

  @NonNull
  public final TextView shapeShadowBottom;

  @NonNull
  public final TextView shapeShadowRight;

  @NonNull
  public final TextView shapeShadowLeft;

  @NonNull
  public final TextView roundTitle;

  @NonNull
  public final TextView roundSubtitle;

  @NonNull
  public final TextView strokeTitle;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores each
   * view. Callers must supply the views in this parameter order, since many adjacent parameters
   * share the type ShadowLayout or TextView and a swapped pair would still compile.
   */
  public ActivityShapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cornerTopLeftLayout0, ShadowLayout backLayout,
      ShadowLayout cornerTopRightLayout, ShadowLayout cornerBottomRightLayout,
      ShadowLayout cornerBottomLeftLayout, ShadowLayout shapeRoundLayout,
      ShadowLayout shapeRectLayout, ShadowLayout shapeOvalLayout, ImageView loadingIcon,
      ShadowLayout contentLayout, ShadowLayout shapeStrokeLayout,
      ShadowLayout shapeGradientLayout, ShadowLayout shapeDashLayout,
      TextView shapeShadowTop, TextView shapeShadowBottom, TextView shapeShadowRight,
      TextView shapeShadowLeft, TextView roundTitle, TextView roundSubtitle,
      TextView strokeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerTopLeftLayout0 = cornerTopLeftLayout0;
    this.backLayout = backLayout;
    this.cornerTopRightLayout = cornerTopRightLayout;
    this.cornerBottomRightLayout = cornerBottomRightLayout;
    this.cornerBottomLeftLayout = cornerBottomLeftLayout;
    this.shapeRoundLayout = shapeRoundLayout;
    this.shapeRectLayout = shapeRectLayout;
    this.shapeOvalLayout = shapeOvalLayout;
    this.loadingIcon = loadingIcon;
    this.contentLayout = contentLayout;
    this.shapeStrokeLayout = shapeStrokeLayout;
    this.shapeGradientLayout = shapeGradientLayout;
    this.shapeDashLayout = shapeDashLayout;
    this.shapeShadowTop = shapeShadowTop;
    this.shapeShadowBottom = shapeShadowBottom;
    this.shapeShadowRight = shapeShadowRight;
    this.shapeShadowLeft = shapeShadowLeft;
    this.roundTitle = roundTitle;
    this.roundSubtitle = roundSubtitle;
    this.strokeTitle = strokeTitle;
  }

  @NonNull
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the component overload, which passes null and
    // false to inflateInternal, so the returned root is detached and the caller must add it
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout params, following LayoutInflater's rules.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityShapeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activityShape, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShapeBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activityShape, null, false, component);
  }

  public static ActivityShapeBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type; the layout id tells the lookup
    // which layout the view came from.
    return (ActivityShapeBinding)bind(component, view,  ResourceIds.LayoutIds.activityShape);
  }
}
