/*
 * Gives typed access to the dialog_quit_vip_page layout: the root ConstraintLayout, a
 * RecyclerView, two action text views and three text views for hours, minutes and seconds. inflate
 * inflates without attaching, adds the view to the parent if requested, and passes it to bind.
 * bind resolves the six children by id in a fixed order and stops at the first one that is
 * missing. It then throws a NullPointerException whose message carries that id's resource name.
 * Otherwise it builds the binding, whose getRoot returns the inflated root.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

public final class DialogQuitVipPageBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, which returns the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinuePay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only with all six
   * views found.
   */
  private DialogQuitVipPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvContinuePay, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvContinuePay = tvContinuePay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitVipPageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the view stays detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitVipPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. The parent is still used to build
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_quit_vip_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitVipPageBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path knows which id was last tried.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_continue_pay;
      TextView tvContinuePay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and fails with ClassCastException
      // otherwise.
      return new DialogQuitVipPageBinding((ConstraintLayout) rootView, recyclerView, tvCancel,
          tvContinuePay, tvHour, tvMinute, tvSecond);
    }
    // For example, if tv_hour is absent, the search stops there and the message names tv_hour's
    // full resource name. tv_minute and tv_second are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
