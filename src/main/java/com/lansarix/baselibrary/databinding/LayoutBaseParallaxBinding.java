/*
 * Declares the typed binding for a parallax layout, holding an app bar, collapsing toolbar, image,
 * content container and toolbar as final fields set once in the constructor. Every static inflate
 * and bind overload resolves to the same layout resource. The short forms supply the default
 * binding component and delegate to the deprecated forms that take one explicitly.
 */
package com.lansarix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class LayoutBaseParallaxBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView parallaxImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already resolved from the inflated layout.
   */
  public LayoutBaseParallaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, ImageView parallaxImage,
      LinearLayout contentLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.parallaxImage = parallaxImage;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutBaseParallaxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component kept by DataBindingUtil, which stays null unless one
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<LayoutBaseParallaxBinding>inflateInternal(inflater, com.lansarix.baselibrary.ResourceIds.LayoutIds.layoutRes5, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutBaseParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseParallaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; the binding object is returned in
    // both cases.
    return ViewDataBinding.<LayoutBaseParallaxBinding>inflateInternal(inflater, com.lansarix.baselibrary.ResourceIds.LayoutIds.layoutRes5, root, attachToRoot, bindingComponent);
  }

  public static LayoutBaseParallaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseParallaxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (LayoutBaseParallaxBinding)bind(bindingComponent, view, com.lansarix.baselibrary.ResourceIds.LayoutIds.layoutRes5);
  }
}
