package com.lansarix.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lansarix.baselibrary.ResourceIds;
import com.lansarix.baselibrary.viewpager.BaseViewPager;

/**
 * Binding for layoutRes4, with top and bottom bars, two images, a tab layout and a pager.
 */
public abstract class LayoutActivityViewpagerBinding extends ViewDataBinding {
   @NonNull
   public final RelativeLayout bottomBar;
   @NonNull
   public final ImageView leftImage;
   @NonNull
   public final ImageView rightImage;
   @NonNull
   public final CommonTabLayout tabLayout;
   @NonNull
   public final RelativeLayout topBar;
   @NonNull
   public final BaseViewPager viewPager;

   /**
    * The parameter order is viewPager, leftImage, topBar, bottomBar, tabLayout, rightImage, which
    * differs from the field order. The two RelativeLayout arguments and the two ImageView
    * arguments have the same type. A swap would compile and silently exchange the views.
    */
   public LayoutActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseViewPager viewPager, ImageView leftImage, RelativeLayout topBar, RelativeLayout bottomBar, CommonTabLayout tabLayout, ImageView rightImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.viewPager = viewPager;
      this.leftImage = leftImage;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.tabLayout = tabLayout;
      this.rightImage = rightImage;
   }

   public static LayoutActivityViewpagerBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static LayoutActivityViewpagerBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // The view has to be the root inflated from layoutRes4 and still carry its layout tag.
      // Otherwise the mapper throws.
      return (LayoutActivityViewpagerBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.layoutRes4);
   }

   @NonNull
   public static LayoutActivityViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static LayoutActivityViewpagerBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent) {
      return inflateWithParentAndComponent(inflater, parent, attachParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static LayoutActivityViewpagerBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachParent, @Nullable Object component) {
      // When attachParent is true, the view is added to parent. The returned binding always wraps
      // the inflated layout root.
      return (LayoutActivityViewpagerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.layoutRes4, parent, attachParent, component);
   }

   @Deprecated
   @NonNull
   public static LayoutActivityViewpagerBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With no parent, the root's layout_ attributes are not turned into LayoutParams.
      return (LayoutActivityViewpagerBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.layoutRes4, null, false, component);
   }
}
