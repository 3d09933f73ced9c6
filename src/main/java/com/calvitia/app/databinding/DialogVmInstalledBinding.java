/*
 * Gives typed access to the dialog_vm_installed layout: the root ConstraintLayout, a ProgressBar,
 * a RecyclerView and two title text views. inflate inflates without attaching, adds the view to a
 * parent on request, then calls bind. bind finds each child by id in a fixed order and halts at
 * the first missing id, throwing a NullPointerException that carries that id's resource name.
 * getRoot returns the inflated root.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

public final class DialogVmInstalledBinding implements ViewBinding {
  /**
   * The root is private and is exposed only by getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFragmentTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind constructs this, and only after all four children were found.
   */
  private DialogVmInstalledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFragmentTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.tvFragmentTitle = tvFragmentTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVmInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVmInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_vm_installed, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVmInstalledBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the failure message can name the missing child.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The view with id rv is stored in the recyclerView field.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_fragment_title;
      TextView tvFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, and throws ClassCastException
      // otherwise.
      return new DialogVmInstalledBinding((ConstraintLayout) rootView, loading, recyclerView,
          tvFragmentTitle, tvTitle);
    }
    // The full package:type/name of the failed id forms the message. For example, a missing
    // tv_title reports tv_title's full resource name after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
