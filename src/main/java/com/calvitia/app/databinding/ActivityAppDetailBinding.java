/*
 * Wraps an inflated activity_app_detail layout, whose root must be a ConstraintLayout, and gives
 * typed access to that root alone. inflate builds the view tree; bind wraps an existing one.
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

import java.util.Objects;

public final class ActivityAppDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityAppDetailBinding(@NonNull ConstraintLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so parent supplies only the layout parameters, then adds the
      // view itself; parent must be non-null when attachToParent is true.
      View root = inflater.inflate(R.layout.activity_app_detail, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityAppDetailBinding bind(@NonNull View rootView) {
      Objects.requireNonNull(rootView, "rootView");

      // A root that is not a ConstraintLayout fails here with a ClassCastException.
      return new ActivityAppDetailBinding((ConstraintLayout) rootView);
    }
  }
