/*
 * Wraps the launch screen's layout in a typed holder for its root ConstraintLayout and five
 * children: an app icon, a progress bar and three text views. Each inflate overload ends in bind,
 * and bind can also be called on a view that is already inflated. bind looks the children up one
 * at a time and throws on the first one missing.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are set once in the private constructor, so a binding's view references never change
 * after bind returns.
 */
public final class ActivityLaunchAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView appIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appPackageNameText;

  @NonNull
  public final TextView appVersionText;

  private ActivityLaunchAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView appIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView appNameText, @NonNull TextView appPackageNameText,
      @NonNull TextView appVersionText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.progressBar = progressBar;
    this.appNameText = appNameText;
    this.appPackageNameText = appPackageNameText;
    this.appVersionText = appVersionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchAppBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the returned root is detached and the caller must add it to
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that layout params come from parent; adding it
    // happens below only on request, and a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_launch_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchAppBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is reassigned before each one, so when several
    // children are missing the exception names the first one checked. For example, if both the
    // progress bar and the version text are missing, the message names R.id.progress.
    missingId: {
      id = R.id.iv_app_icon;
      ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = ViewBindings.findChildViewById(rootView, id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_app_package_name;
      TextView appPackageNameText = ViewBindings.findChildViewById(rootView, id);
      if (appPackageNameText == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityLaunchAppBinding((ConstraintLayout) rootView, appIcon, progressBar,
          appNameText, appPackageNameText, appVersionText);
    }
    // getResourceName turns the failing id into its package-qualified resource name, so the
    // message identifies which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
