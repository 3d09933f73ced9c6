/*
 * Wraps the layout_ layout, which has a ConstraintLayout root and exposes no child views, so the
 * holder keeps only the root for getRoot. The inflate overloads build the view and hand it to
 * bind, which checks for null and casts.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.mochi.box.R;

public final class LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  private LayoutBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBinding bind(@NonNull View rootView) {
    // The explicit check is needed because @NonNull is only an annotation and does not stop a null
    // argument at runtime. Without it, the cast below would accept null, and the holder would have
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBinding((ConstraintLayout) rootView);
  }
}
