package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

/**
 * Views of R.layout.dialog_list_meu, the menu list dialog (ListMenuDialog): its list of menu entries.
 */
public abstract class DialogListMeuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView menuRv;

  protected DialogListMeuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRv = menuRv;
  }

  @NonNull
  public static DialogListMeuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListMeuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListMeuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListMeuBinding>inflateInternal(inflater, R.layout.dialog_list_meu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogListMeuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListMeuBinding>inflateInternal(inflater, R.layout.dialog_list_meu, null, false, component);
  }

  public static DialogListMeuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListMeuBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListMeuBinding)bind(component, view, R.layout.dialog_list_meu);
  }
}
