/*
 * Binds the view_float_keyboard layout: a ConstraintLayout root with a close ImageView, a
 * RecyclerView for the keyboard list and a title TextView. The inflate overloads create the view
 * and pass it to bind. bind looks up the three children in order and returns a holder only when
 * all of them exist. Otherwise it throws with the resource name of the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

public final class ViewFloatKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView keyboardList;

  @NonNull
  public final TextView keyboardTitle;

  private ViewFloatKeyboardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull RecyclerView keyboardList,
      @NonNull TextView keyboardTitle) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.keyboardList = keyboardList;
    this.keyboardTitle = keyboardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewFloatKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here; attaching is a separate step below, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_float_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatKeyboardBinding bind(@NonNull View rootView) {
    // Reports the id of the first required child view that is missing.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the failed view. The order
    // is close, then rv_float_keyboard, then tv_keyboard_title; if close is missing, nothing else
    // is checked and close is reported.
    missingId: {
      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.rv_float_keyboard;
      RecyclerView keyboardList = ViewBindings.findChildViewById(rootView, id);
      if (keyboardList == null) {
        break missingId;
      }

      id = R.id.tv_keyboard_title;
      TextView keyboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyboardTitle == null) {
        break missingId;
      }

      // All three children are present at this point; the root must be a ConstraintLayout, or the
      // cast throws.
      return new ViewFloatKeyboardBinding((ConstraintLayout) rootView, closeButton, keyboardList,
          keyboardTitle);
    }
    // The numeric id is turned into its resource name so the exception identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
