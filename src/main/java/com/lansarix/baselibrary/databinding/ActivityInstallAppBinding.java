package com.lansarix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansarix.baselibrary.ResourceIds;

/**
 * Binding for layoutRes1. It exposes no views or variables, only the root.
 */
public abstract class ActivityInstallAppBinding extends ViewDataBinding {
   public ActivityInstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
      super(_bindingComponent, _root, _localFieldCount);
   }

   /**
    * Uses the default component set through DataBindingUtil.
    */
   public static ActivityInstallAppBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityInstallAppBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // The view has to be the root inflated from layoutRes1 and still carry its layout tag.
      // Otherwise the mapper throws.
      return (ActivityInstallAppBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.layoutRes1);
   }

   @NonNull
   public static ActivityInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ActivityInstallAppBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
      return inflateWithParentAndComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityInstallAppBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
      // When attachParent is true, the view is added to parent. The returned binding always wraps
      // the inflated layout root.
      return (ActivityInstallAppBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.layoutRes1, parent, attachParent, component);
   }

   @Deprecated
   @NonNull
   public static ActivityInstallAppBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent, the root's layout_ attributes are not turned into LayoutParams.
      return (ActivityInstallAppBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.layoutRes1, null, false, component);
   }
}
