/*
 * Binds the layout_navigation_header layout, a ConstraintLayout root that holds a logo image, a
 * nested ConstraintLayout and two TextViews for name and version. The inflate overloads create the
 * view and delegate to bind. bind resolves the four children and either returns a holder with all
 * of them set or throws naming the first one it could not find. Callers fill the text views and
 * image through the public fields after binding.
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

public final class LayoutNavigationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  private LayoutNavigationHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView ivLogo, @NonNull ConstraintLayout layoutHeader,
      @NonNull TextView tvAppName, @NonNull TextView tvAppVersion) {
    this.rootLayout = rootLayout;
    this.ivLogo = ivLogo;
    this.layoutHeader = layoutHeader;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only informs the layout params; an attach request is
    // carried out by the addView below and requires a parent.
    View root = inflater.inflate(R.layout.layout_navigation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationHeaderBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // The search order is logo, header container, app name, app version. Each step stores its id
    // first, so the id left behind by a break always identifies the failing view; if only
    // tv_app_version is absent, the three earlier lookups pass and that id is reported.
    missingId: {
      id = R.id.iv_logo;
      ShapeableImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // The header container is looked up as a ConstraintLayout, so a different view type under
      // this id fails when the result is assigned.
      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which requires the layout's top-level element to be
      // that type.
      return new LayoutNavigationHeaderBinding((ConstraintLayout) rootView, ivLogo, layoutHeader,
          tvAppName, tvAppVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
