/*
 * Gives typed access to the views of the item_vm_file layout: a root ConstraintLayout that holds
 * two ImageViews, an inner ConstraintLayout and two TextViews. Both inflate overloads end in bind,
 * which finds each child by id and builds the holder through the private constructor. A holder
 * therefore exists only when all five children were found. Callers read the public final fields
 * directly and use getRoot for the view to put on screen.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

public final class ItemVmFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivTypeClickable;

  @NonNull
  public final ImageView ivTypeIcon;

  @NonNull
  public final ConstraintLayout layoutFileInfo;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  private ItemVmFileBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView ivTypeClickable, @NonNull ImageView ivTypeIcon,
      @NonNull ConstraintLayout layoutFileInfo, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize) {
    this.rootLayout = rootLayout;
    this.ivTypeClickable = ivTypeClickable;
    this.ivTypeIcon = ivTypeIcon;
    this.layoutFileInfo = layoutFileInfo;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVmFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVmFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot is false, so the inflater can build the root's
    // layout params from the parent without adding it; the add happens below only when requested,
    // and a request to attach needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vm_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVmFileBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // The labeled block gives all failures one exit. Each lookup stores its id before searching,
    // so after a break, id names the exact view that was absent. Views are checked in field order:
    // if both the type icon and the file name are missing, the icon's id is the one reported.
    missingId: {
      id = R.id.iv_type_clickable;
      ImageView ivTypeClickable = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeClickable == null) {
        break missingId;
      }

      id = R.id.iv_type_icon;
      ImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.layout_file_info;
      ConstraintLayout layoutFileInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutFileInfo == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a ConstraintLayout; any other root
      // type fails here with a ClassCastException instead of the missing-view error.
      return new ItemVmFileBinding((ConstraintLayout) rootView, ivTypeClickable, ivTypeIcon,
          layoutFileInfo, tvFileName, tvFileSize);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
