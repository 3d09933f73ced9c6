/*
 * Declares the view holder for fragment_location as a data binding base class, exposing the
 * control box, two text buttons, a RecyclerView and the top container as final fields. Its static
 * factories follow the same pattern as the home binding: each resolves to inflateInternal or bind
 * with R.layout.fragment_location, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent(). Callers work with this abstract type while the runtime
 * supplies the concrete implementation.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

public abstract class FragmentLocationBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout boxControl;
  
  @NonNull
  public final TextView btnOne;
  
  @NonNull
  public final TextView btnTwo;
  
  @NonNull
  public final RecyclerView rvMapMock;
  
  @NonNull
  public final RelativeLayout topBox;

  public FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxControl, TextView btnOne, TextView btnTwo, RecyclerView rvMapMock,
      RelativeLayout topBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxControl = boxControl;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
    this.rvMapMock = rvMapMock;
    this.topBox = topBox;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLocationBinding bind(@NonNull View view) {
    // Expects view to be the root of a tree already inflated from fragment_location.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root joins parent at once; with false, parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
