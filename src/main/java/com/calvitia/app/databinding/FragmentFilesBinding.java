/*
 * Gives typed access to the fragment_files layout: the root ConstraintLayout, a ProgressBar, a
 * RecyclerView and two title text views. inflate inflates without attaching, adds the view to a
 * parent if asked, and passes it to bind. bind finds the four children by id in a fixed order and
 * stops at the first missing one. In that case it throws a NullPointerException naming that
 * resource. getRoot returns the inflated root.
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

public final class FragmentFilesBinding implements ViewBinding {
  /**
   * The root is private and is reached through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFilesTitle;

  @NonNull
  public final TextView tvFragmentTitle;

  /**
   * The private constructor is called only from bind, once every child has been found.
   */
  private FragmentFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvFilesTitle, @NonNull TextView tvFragmentTitle) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvFilesTitle = tvFilesTitle;
    this.tvFragmentTitle = tvFragmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent still shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_files, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilesBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, which the error path turns into a name.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The view with id rv becomes the recyclerView field.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_files_title;
      TextView tvFilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilesTitle == null) {
        break missingId;
      }

      id = R.id.tv_fragment_title;
      TextView tvFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, and fails with ClassCastException otherwise.
      return new FragmentFilesBinding((ConstraintLayout) rootView, progressBar, recyclerView,
          tvFilesTitle, tvFragmentTitle);
    }
    // For example, if progress_bar is missing, the search stops at once and the message names
    // progress_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
