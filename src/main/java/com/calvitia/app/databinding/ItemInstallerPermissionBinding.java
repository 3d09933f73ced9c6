/*
 * Holds plain view-binding references for a permission row inflated from
 * R.layout.item_installer_permission; this row has no data variables. inflate creates the view
 * tree and then calls bind. bind looks up the three child views by id and builds the holder. If
 * any of them is missing, bind throws with that view's resource name.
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

public final class ItemInstallerPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItemInfo;

  @NonNull
  public final TextView permissionDescView;

  @NonNull
  public final TextView permissionNameView;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that all three
   * views were found.
   */
  private ItemInstallerPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItemInfo, @NonNull TextView permissionDescView,
      @NonNull TextView permissionNameView) {
    this.rootView = rootView;
    this.layoutItemInfo = layoutItemInfo;
    this.permissionDescView = permissionDescView;
    this.permissionNameView = permissionNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallerPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallerPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that this call returns the row itself
    // rather than the parent. When asked, the row is then added to the parent by hand.
    View root = inflater.inflate(R.layout.item_installer_permission, parent, false);
    // Passing attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallerPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labeled block while id still holds the id that was
    // not found.
    missingId: {
      id = R.id.layout_item_info;
      ConstraintLayout layoutItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_permission_desc;
      TextView permissionDescView = ViewBindings.findChildViewById(rootView, id);
      if (permissionDescView == null) {
        break missingId;
      }

      id = R.id.tv_permission_display_name;
      TextView permissionNameView = ViewBindings.findChildViewById(rootView, id);
      if (permissionNameView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ItemInstallerPermissionBinding((ConstraintLayout) rootView, layoutItemInfo,
          permissionDescView, permissionNameView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
