/*
 * Typed holder for the five views of the activityWikiWeb layout (a WebView, a ProgressBar, an
 * ImageView and two ShadowLayouts), each stored once in a final field by the constructor. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component. They
 * forward to deprecated overloads that pass ResourceIds.LayoutIds.activityWikiWeb to
 * ViewDataBinding's inflateInternal or bind.
 */
package com.lansarix.uilibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.ResourceIds;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivityWikiWebBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout backLayout;

  @NonNull
  public final ImageView loadingIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShadowLayout contentLayout;

  @NonNull
  public final WebView webView;

  /**
   * The view arguments must come in this order; backLayout and contentLayout are both
   * ShadowLayout, so swapping them would compile but bind the wrong views.
   */
  public ActivityWikiWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout backLayout, ImageView loadingIcon, ProgressBar progressBar,
      ShadowLayout contentLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.loadingIcon = loadingIcon;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the component overload passes a null parent and false to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityWikiWebBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activityWikiWeb, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWikiWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWikiWebBinding>inflateInternal(inflater, ResourceIds.LayoutIds.activityWikiWeb, null, false, component);
  }

  public static ActivityWikiWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWikiWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view of this layout that already exists; the returned binding is cast to this type.
    return (ActivityWikiWebBinding)bind(component, view,  ResourceIds.LayoutIds.activityWikiWeb);
  }
}
