/*
 * Binds the layout_map_mark layout: a ConstraintLayout root with a background ImageView and a
 * TextView drawn over it. The inflate overloads produce the view and pass it to bind. bind looks
 * up the two children and builds the holder, or throws with the name of the first child it could
 * not find.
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

public final class LayoutMapMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final TextView tvMarkText;

  private LayoutMapMarkBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView imgBg,
      @NonNull TextView tvMarkText) {
    this.rootLayout = rootLayout;
    this.imgBg = imgBg;
    this.tvMarkText = tvMarkText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMapMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; the view joins the parent only through the
    // explicit addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_map_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // holds that view's id for the error message after the block.
    missingId: {
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      // The text field is found under the id tv, not under a name that matches the field, so a
      // rename in the layout has to be mirrored here.
      id = R.id.tv;
      TextView tvMarkText = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkText == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the layout's root is anything other than a
      // ConstraintLayout.
      return new LayoutMapMarkBinding((ConstraintLayout) rootView, imgBg, tvMarkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
