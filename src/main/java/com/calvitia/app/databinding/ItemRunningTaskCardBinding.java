/*
 * Holds typed references to the views of the running-task card layout, so callers skip repeated id
 * lookups. Both inflate overloads end in bind, and a caller that already has an inflated root can
 * call bind directly. bind looks up six child views by id and builds the binding only when every
 * lookup succeeds. If any view is missing, it throws a NullPointerException that names the first
 * missing id, so a partly filled binding is never returned.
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

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRunningTaskCardBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ShapeableImageView ivSnapshot;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ShapeableImageView spTitleIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemRunningTaskCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ShapeableImageView ivSnapshot,
      @NonNull ConstraintLayout layoutTitle, @NonNull ImageView placeholder,
      @NonNull ShapeableImageView spTitleIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivSnapshot = ivSnapshot;
    this.layoutTitle = layoutTitle;
    this.placeholder = placeholder;
    this.spTitleIcon = spTitleIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunningTaskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunningTaskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand below. The parent still shapes the layout
    // params, but when attachToParent is true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_running_task_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunningTaskCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ShapeableImageView ivSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.sp_title_icon;
      ShapeableImageView spTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (spTitleIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException after all six children were found.
      return new ItemRunningTaskCardBinding((ConstraintLayout) rootView, clContainer, ivSnapshot,
          layoutTitle, placeholder, spTitleIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
