/*
 * Binds the item_vm_installed_app layout, whose ConstraintLayout root holds a ShapeableImageView
 * and two TextViews. A caller inflates through either inflate overload, or wraps an existing view
 * with bind. Each path ends in bind, which resolves the three children by id and passes them with
 * the root to the private constructor. The resulting fields are fixed for the life of the holder.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemVmInstalledAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppPackageName;

  private ItemVmInstalledAppBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView ivAppIcon, @NonNull TextView tvAppName,
      @NonNull TextView tvAppPackageName) {
    this.rootLayout = rootLayout;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppPackageName = tvAppPackageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVmInstalledAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmInstalledAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the parent only supplies layout params; when
    // attachToParent is true the view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vm_installed_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmInstalledAppBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Lookups run in the order icon, name, package name, and id always holds the id being
    // searched, so breaking out reports the first absent child in that order; for example, a
    // layout that lacks only the package-name view reports tv_app_package_name.
    missingId: {
      id = R.id.iv_app_icon;
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_package_name;
      TextView tvAppPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppPackageName == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed; the root must be a
      // ConstraintLayout or the cast throws.
      return new ItemVmInstalledAppBinding((ConstraintLayout) rootView, ivAppIcon, tvAppName,
          tvAppPackageName);
    }
    // The id left from the failed lookup is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
