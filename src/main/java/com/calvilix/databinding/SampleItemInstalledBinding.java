/*
 * Binds the installed app list item layout: an app icon drawn as a ShapeableImageView, plus name,
 * version and size texts. It follows the same path as the file item binding. inflate builds the
 * layout without attaching it, adds it to the parent only on request, and hands the root to bind.
 * bind looks up the four children by id in order, and the first one missing ends the lookup with a
 * NullPointerException naming it.
 */
package com.calvilix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvilix.AppResources;

public final class SampleItemInstalledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView sizeText;

  /**
   * Only bind calls this, after all four child lookups have succeeded.
   */
  private SampleItemInstalledBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShapeableImageView iconImage, @NonNull TextView nameText,
      @NonNull TextView versionText, @NonNull TextView sizeText) {
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.versionText = versionText;
    this.sizeText = sizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SampleItemInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the layout file are dropped and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleItemInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never adds the root, so a parent cannot get the same view
    // twice when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutRes.sample_item_installed, parent, false);
    if (attachToParent) {
      // This throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleItemInstalledBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A lookup that returns null breaks out with id still set to that view's id. If all four
    // succeed, the method returns from inside the block.
    missingId: {
      id = AppResources.ViewIds.app_icon;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.app_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.app_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.app_size;
      TextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      // bind expects a root view of type ConstraintLayout, since the cast fails on any other type.
      return new SampleItemInstalledBinding((ConstraintLayout) rootView, iconImage, nameText,
          versionText, sizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from the previous step, not the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
