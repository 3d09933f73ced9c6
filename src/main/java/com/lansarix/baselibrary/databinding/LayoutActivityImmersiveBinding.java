package com.lansarix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lansarix.baselibrary.ResourceIds;

/**
 * Binding for layoutRes3, with a content frame, a title text and a lazily inflated stub.
 */
public abstract class LayoutActivityImmersiveBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout contentFrame;
   @NonNull
   public final ViewStubProxy immersiveStub;
   @NonNull
   public final TextView titleText;

   /**
    * The parameter order is contentFrame, titleText, immersiveStub, which is not the field order.
    * Callers pass views by position, so swapping them swaps which field gets which view.
    */
   public LayoutActivityImmersiveBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, TextView titleText, ViewStubProxy immersiveStub) {
      super(_bindingComponent, _root, _localFieldCount);
      this.contentFrame = contentFrame;
      this.titleText = titleText;
      this.immersiveStub = immersiveStub;
   }

   public static LayoutActivityImmersiveBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutActivityImmersiveBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // The view has to be the root inflated from layoutRes3 and still carry its layout tag.
      return (LayoutActivityImmersiveBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.layoutRes3);
   }

   @NonNull
   public static LayoutActivityImmersiveBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LayoutActivityImmersiveBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
      return inflateWithParentAndComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutActivityImmersiveBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
      // When attachParent is true, the view is added to parent. The returned binding always wraps
      // the inflated layout root.
      return (LayoutActivityImmersiveBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.layoutRes3, parent, attachParent, component);
   }

   @Deprecated
   @NonNull
   public static LayoutActivityImmersiveBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent, the root's layout_ attributes are not turned into LayoutParams.
      return (LayoutActivityImmersiveBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.layoutRes3, null, false, component);
   }
}
