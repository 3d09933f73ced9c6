/*
 * Declares the typed view holder for the fragment_home layout on top of the AndroidX data binding
 * base class, with one final field per id-bearing view, each filled once through the constructor.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_home. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default was set. Callers hold this
 * abstract type while the data binding runtime returns the concrete implementation registered for
 * the layout.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.lansarix.uilibrary.xbanner.XBanner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final ShadowLayout boxBanner;
  
  @NonNull
  public final LinearLayout boxEmpty;
  
  @NonNull
  public final ShadowLayout boxRvApp;
  
  @NonNull
  public final RelativeLayout relativeContainer;
  
  @NonNull
  public final LinearLayout settingContainer;
  
  @NonNull
  public final RecyclerView rvApp;
  
  @NonNull
  public final ShadowLayout slBtn;
  
  @NonNull
  public final XBanner xBanner;

  /**
   * Takes views that were already located in the inflated tree and stores them; _localFieldCount
   * is the number of observable slots the base class reserves for the subclass.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout boxBanner, LinearLayout boxEmpty, ShadowLayout boxRvApp,
      RelativeLayout relativeContainer, LinearLayout settingContainer, RecyclerView rvApp,
      ShadowLayout slBtn, XBanner xBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxBanner = boxBanner;
    this.boxEmpty = boxEmpty;
    this.boxRvApp = boxRvApp;
    this.relativeContainer = relativeContainer;
    this.settingContainer = settingContainer;
    this.rvApp = rvApp;
    this.slBtn = slBtn;
    this.xBanner = xBanner;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the root of fragment_home are not resolved
    // against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent; with false, parent only
    // supplies layout params for the root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_home; the cast assumes the runtime
    // resolves that layout id to this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
