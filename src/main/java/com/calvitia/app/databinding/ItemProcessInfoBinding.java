/*
 * View binding for item_process_info. bind finds four TextViews under the given root, for pid,
 * process name, PSS and uid, and wraps them together with the root ConstraintLayout. Both inflate
 * overloads inflate the layout and then delegate to bind.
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

/**
 * A view binding class for the items of {@link cn.mochi.box.R.layout#item_process_info} layout.
 */
public final class ItemProcessInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pidView;

  @NonNull
  public final TextView processNameView;

  @NonNull
  public final TextView pssView;

  @NonNull
  public final TextView uidView;

  private ItemProcessInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView pidView,
      @NonNull TextView processNameView, @NonNull TextView pssView, @NonNull TextView uidView) {
    this.rootView = rootView;
    this.pidView = pidView;
    this.processNameView = processNameView;
    this.pssView = pssView;
    this.uidView = uidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProcessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching, so the parent only supplies layout
    // parameters and addView attaches it afterward. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_process_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProcessInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view and the remaining lookups are skipped. Example: if tv_process_name is absent, the
    // exception names tv_process_name.
    missingId: {
      id = R.id.tv_pid;
      TextView pidView = ViewBindings.findChildViewById(rootView, id);
      if (pidView == null) {
        break missingId;
      }

      id = R.id.tv_process_name;
      TextView processNameView = ViewBindings.findChildViewById(rootView, id);
      if (processNameView == null) {
        break missingId;
      }

      id = R.id.tv_process_pss;
      TextView pssView = ViewBindings.findChildViewById(rootView, id);
      if (pssView == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView uidView = ViewBindings.findChildViewById(rootView, id);
      if (uidView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ItemProcessInfoBinding((ConstraintLayout) rootView, pidView, processNameView,
          pssView, uidView);
    }
    // getResourceName converts the numeric id into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
