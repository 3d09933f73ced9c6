/*
 * Gives typed access to the dialog_process_list layout: the root ConstraintLayout plus two header
 * containers, a RecyclerView and two text views. inflate always inflates without attaching, adds
 * the view to the parent only when asked, then hands the root to bind. bind looks up each child by
 * id in a fixed order. The first id it cannot find ends the search, and a NullPointerException
 * naming that resource is thrown. getRoot returns the inflated root.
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

public final class DialogProcessListBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot with its concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutProcTitle;

  @NonNull
  public final ConstraintLayout layoutVmProc;

  @NonNull
  public final RecyclerView rvProcessList;

  @NonNull
  public final TextView tvVmProc;

  @NonNull
  public final TextView tvVmProcSumMem;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private DialogProcessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutProcTitle, @NonNull ConstraintLayout layoutVmProc,
      @NonNull RecyclerView rvProcessList, @NonNull TextView tvVmProc,
      @NonNull TextView tvVmProcSumMem) {
    this.rootView = rootView;
    this.layoutProcTitle = layoutProcTitle;
    this.layoutVmProc = layoutVmProc;
    this.rvProcessList = rvProcessList;
    this.tvVmProc = tvVmProc;
    this.tvVmProcSumMem = tvVmProcSumMem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the view is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false even when attaching. This makes it return the layout's own root
    // rather than the parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_process_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessListBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so the error path can name the child that failed.
    int id;
    // Any break leaves this block and skips the return, going straight to the exception.
    missingId: {
      id = R.id.layout_proc_title;
      ConstraintLayout layoutProcTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcTitle == null) {
        break missingId;
      }

      id = R.id.layout_vm_proc;
      ConstraintLayout layoutVmProc = ViewBindings.findChildViewById(rootView, id);
      if (layoutVmProc == null) {
        break missingId;
      }

      id = R.id.rv_process_list;
      RecyclerView rvProcessList = ViewBindings.findChildViewById(rootView, id);
      if (rvProcessList == null) {
        break missingId;
      }

      id = R.id.tv_vm_proc;
      TextView tvVmProc = ViewBindings.findChildViewById(rootView, id);
      if (tvVmProc == null) {
        break missingId;
      }

      id = R.id.tv_vm_proc_sum_mem;
      TextView tvVmProcSumMem = ViewBindings.findChildViewById(rootView, id);
      if (tvVmProcSumMem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type throws
      // ClassCastException.
      return new DialogProcessListBinding((ConstraintLayout) rootView, layoutProcTitle, layoutVmProc,
          rvProcessList, tvVmProc, tvVmProcSumMem);
    }
    // getResourceName gives the full package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
