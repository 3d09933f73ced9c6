/*
 * Keeps references to the views of the file list item layout, so callers read them as fields
 * instead of looking them up. Both inflate overloads build the layout from its resource,
 * optionally add it to a parent, and pass the root to bind. bind looks up each required child by
 * id, in a fixed order, and casts the root to ConstraintLayout. The first child it cannot find
 * makes it throw a NullPointerException that names that id.
 */
package com.calvilix.databinding;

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

import com.calvilix.AppResources;

public final class SampleItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView sizeText;

  /**
   * Private, so bind is the only way to get an instance, and it passes a child view for every
   * field.
   */
  private SampleItemFileBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView iconImage,
      @NonNull ImageView thumbnailImage, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView nameText, @NonNull TextView sizeText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SampleItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root in the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout params be built for that parent, while false keeps
    // the inflater from adding it, so adding happens only at the next step.
    View root = inflater.inflate(AppResources.LayoutRes.sample_item_file, parent, false);
    if (attachToParent) {
      // attachToParent is only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleItemFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup leaves its id in id and jumps past the return to the error path. The
    // order of lookups decides which id gets reported when several are missing.
    missingId: {
      id = AppResources.ViewIds.file_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_thumbnail;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.file_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout or this cast throws ClassCastException.
      return new SampleItemFileBinding((ConstraintLayout) rootView, iconImage, thumbnailImage,
          itemLayout, nameText, sizeText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
