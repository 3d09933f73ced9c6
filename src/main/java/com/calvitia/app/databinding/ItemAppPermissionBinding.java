/*
 * Wraps a permission list item: a root ConstraintLayout with an info container, a switch and two
 * text views, with getRoot returning the root. inflate creates the view tree and always hands it
 * to bind. bind resolves the four children in a fixed order and either returns a fully populated
 * instance or throws, naming the first id it did not find. All fields are final, so each binding
 * stays tied to the one view tree it was built from.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

public final class ItemAppPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout layoutItemInfo;

  @NonNull
  public final SwitchCompat swPermissionStatus;

  @NonNull
  public final TextView tvPermissionDisplayName;

  @NonNull
  public final TextView tvPermissionName;

  private ItemAppPermissionBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout layoutItemInfo, @NonNull SwitchCompat swPermissionStatus,
      @NonNull TextView tvPermissionDisplayName, @NonNull TextView tvPermissionName) {
    this.root = root;
    this.layoutItemInfo = layoutItemInfo;
    this.swPermissionStatus = swPermissionStatus;
    this.tvPermissionDisplayName = tvPermissionDisplayName;
    this.tvPermissionName = tvPermissionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards only when attachToParent is true; a
    // null parent with true fails at addView.
    View root = inflater.inflate(R.layout.item_app_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_item_info, sw_permission_status, tv_permission_display_name,
    // tv_permission_name. If the last two are both absent, the message names
    // tv_permission_display_name, because the search stops at the first failure.
    missingId: {
      id = R.id.layout_item_info;
      ConstraintLayout layoutItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemInfo == null) {
        break missingId;
      }

      id = R.id.sw_permission_status;
      SwitchCompat swPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (swPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_permission_display_name;
      TextView tvPermissionDisplayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDisplayName == null) {
        break missingId;
      }

      id = R.id.tv_permission_name;
      TextView tvPermissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionName == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view with a different root type throws
      // ClassCastException.
      return new ItemAppPermissionBinding((ConstraintLayout) rootView, layoutItemInfo,
          swPermissionStatus, tvPermissionDisplayName, tvPermissionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the package:type/entry form of the absent id, which is appended to
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
