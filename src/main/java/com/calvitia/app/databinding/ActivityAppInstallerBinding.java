/*
 * Holds typed references to the app-installer layout's root and nine required child views. inflate
 * builds the view tree from activity_app_installer and hands it to bind. bind looks up each child
 * by ID and fails fast with the missing ID's resource name if any child is absent. A binding that
 * is returned therefore has every field non-null.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvitia.app.view.ProgressButton;

public final class ActivityAppInstallerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressButton btnInstallConfirm;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutAppHeaderInfo;

  @NonNull
  public final ConstraintLayout layoutInstallInfo;

  @NonNull
  public final RecyclerView rvAppPermissions;

  @NonNull
  public final TextView tvAppFilesize;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppPermissions;

  @NonNull
  public final TextView tvAppVersionValue;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityAppInstallerBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressButton btnInstallConfirm, @NonNull ShapeableImageView ivLogo,
      @NonNull ConstraintLayout layoutAppHeaderInfo, @NonNull ConstraintLayout layoutInstallInfo,
      @NonNull RecyclerView rvAppPermissions, @NonNull TextView tvAppFilesize,
      @NonNull TextView tvAppName, @NonNull TextView tvAppPermissions,
      @NonNull TextView tvAppVersionValue) {
    this.root = root;
    this.btnInstallConfirm = btnInstallConfirm;
    this.ivLogo = ivLogo;
    this.layoutAppHeaderInfo = layoutAppHeaderInfo;
    this.layoutInstallInfo = layoutInstallInfo;
    this.rvAppPermissions = rvAppPermissions;
    this.tvAppFilesize = tvAppFilesize;
    this.tvAppName = tvAppName;
    this.tvAppPermissions = tvAppPermissions;
    this.tvAppVersionValue = tvAppVersionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAppInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout parameters resolve against it, while attaching is left to the
    // check below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_app_installer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInstallerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block then
    // leaves id naming exactly the view that was missing. The lookups run in a fixed order and
    // stop at the first absence.
    missingId: {
      id = R.id.btn_install_confirm;
      // findChildViewById searches the views under rootView and returns null when none has the ID;
      // each check below relies on that null.
      ProgressButton btnInstallConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallConfirm == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_app_header_info;
      ConstraintLayout layoutAppHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppHeaderInfo == null) {
        break missingId;
      }

      id = R.id.layout_install_info;
      ConstraintLayout layoutInstallInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallInfo == null) {
        break missingId;
      }

      id = R.id.rv_app_permissions;
      RecyclerView rvAppPermissions = ViewBindings.findChildViewById(rootView, id);
      if (rvAppPermissions == null) {
        break missingId;
      }

      id = R.id.tv_app_filesize;
      TextView tvAppFilesize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppFilesize == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_permissions;
      TextView tvAppPermissions = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPermissions == null) {
        break missingId;
      }

      id = R.id.tv_app_version_value;
      TextView tvAppVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The root cast fails with a
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAppInstallerBinding((ConstraintLayout) rootView, btnInstallConfirm, ivLogo,
          layoutAppHeaderInfo, layoutInstallInfo, rvAppPermissions, tvAppFilesize, tvAppName,
          tvAppPermissions, tvAppVersionValue);
    }
    // Example: if tv_app_name is absent, the earlier lookups pass and id still holds
    // R.id.tv_app_name. The exception message then ends with that ID's full resource name, so the
    // failing view is named here instead of a null surfacing later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
