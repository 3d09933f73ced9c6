/*
 * Wraps the easyfloat_point_view layout, whose root is itself a FloatPointView. Both the root
 * reference and pointView therefore point to the same object. inflate inflates without attaching,
 * optionally adds the view to a parent, and calls bind, which only checks and casts the root.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mochi.box.R;

import com.calvitia.app.view.FloatPointView;

public final class EasyfloatPointViewBinding implements ViewBinding {
  @NonNull
  private final FloatPointView rootView;

  @NonNull
  public final FloatPointView pointView;

  private EasyfloatPointViewBinding(@NonNull FloatPointView rootView,
      @NonNull FloatPointView pointView) {
    // rootView and pointView are the same instance, since bind passes the root for both.
    this.rootView = rootView;
    this.pointView = pointView;
  }

  @Override
  @NonNull
  public FloatPointView getRoot() {
    return rootView;
  }

  @NonNull
  public static EasyfloatPointViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasyfloatPointViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FloatPointView itself instead of the parent.
    View root = inflater.inflate(R.layout.easyfloat_point_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasyfloatPointViewBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The root is the point view, and a view of any other type throws
    // ClassCastException.
    FloatPointView pointView = (FloatPointView) rootView;

    return new EasyfloatPointViewBinding((FloatPointView) rootView, pointView);
  }
}
