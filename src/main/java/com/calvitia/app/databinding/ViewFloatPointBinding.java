/*
 * Binds the float-point layout's root ConstraintLayout to typed references for its three buttons,
 * two text inputs, two text views and four nested ConstraintLayouts. Both inflate overloads lead
 * into bind. bind looks up every child by ID and builds the instance only when all eleven are
 * present; otherwise it throws, naming the first ID it could not find. Callers either inflate a
 * fresh layout here or pass a view they already hold to bind. They then reach the children through
 * the public fields and the container through getRoot.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

public final class ViewFloatPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClick;

  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final EditText edSx;

  @NonNull
  public final EditText edSy;

  @NonNull
  public final ConstraintLayout layoutSx;

  @NonNull
  public final ConstraintLayout layoutSy;

  @NonNull
  public final ConstraintLayout layoutTest;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvSy;

  private ViewFloatPointBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClick,
      @NonNull Button btnDown, @NonNull Button btnUp, @NonNull EditText edSx, @NonNull EditText edSy,
      @NonNull ConstraintLayout layoutSx, @NonNull ConstraintLayout layoutSy,
      @NonNull ConstraintLayout layoutTest, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView tvSx, @NonNull TextView tvSy) {
    this.rootView = rootView;
    this.btnClick = btnClick;
    this.btnDown = btnDown;
    this.btnUp = btnUp;
    this.edSx = edSx;
    this.edSy = edSy;
    this.layoutSx = layoutSx;
    this.layoutSy = layoutSy;
    this.layoutTest = layoutTest;
    this.layoutTitle = layoutTitle;
    this.tvSx = tvSx;
    this.tvSy = tvSy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with parent's layout
    // params, yet return the inflated view itself rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.view_float_point, parent, false);
    // Attaching happens by hand after inflating; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatPointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding exactly the
    // missing ID; for example, if btn_click and btn_down exist but btn_up does not, the exception
    // below names btn_up and no later IDs are checked.
    missingId: {
      id = R.id.btn_click;
      Button btnClick = ViewBindings.findChildViewById(rootView, id);
      if (btnClick == null) {
        break missingId;
      }

      id = R.id.btn_down;
      Button btnDown = ViewBindings.findChildViewById(rootView, id);
      if (btnDown == null) {
        break missingId;
      }

      id = R.id.btn_up;
      Button btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.ed_sx;
      EditText edSx = ViewBindings.findChildViewById(rootView, id);
      if (edSx == null) {
        break missingId;
      }

      id = R.id.ed_sy;
      EditText edSy = ViewBindings.findChildViewById(rootView, id);
      if (edSy == null) {
        break missingId;
      }

      id = R.id.layout_sx;
      ConstraintLayout layoutSx = ViewBindings.findChildViewById(rootView, id);
      if (layoutSx == null) {
        break missingId;
      }

      id = R.id.layout_sy;
      ConstraintLayout layoutSy = ViewBindings.findChildViewById(rootView, id);
      if (layoutSy == null) {
        break missingId;
      }

      id = R.id.layout_test;
      ConstraintLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_sy;
      TextView tvSy = ViewBindings.findChildViewById(rootView, id);
      if (tvSy == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout and throws ClassCastException otherwise,
      // even after every child was found.
      return new ViewFloatPointBinding((ConstraintLayout) rootView, btnClick, btnDown, btnUp, edSx,
          edSy, layoutSx, layoutSy, layoutTest, layoutTitle, tvSx, tvSy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
