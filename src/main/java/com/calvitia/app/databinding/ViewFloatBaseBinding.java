/*
 * Binds the view_float_base layout, whose root is itself an ImageView with no children. bind casts
 * the root once and stores that same view both as the root and as floatImage, so the field and
 * getRoot refer to one object.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.mochi.box.R;

public final class ViewFloatBaseBinding implements ViewBinding {
  @NonNull
  private final ImageView rootImage;

  @NonNull
  public final ImageView floatImage;

  private ViewFloatBaseBinding(@NonNull ImageView rootImage, @NonNull ImageView floatImage) {
    this.rootImage = rootImage;
    this.floatImage = floatImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootImage;
  }

  @NonNull
  public static ViewFloatBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_float_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatBaseBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here by name; the casts
    // below would accept null without complaint.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // floatImage is the root view itself rather than a child, so changes made through floatImage
    // show on the view that getRoot returns.
    ImageView floatImage = (ImageView) rootView;

    return new ViewFloatBaseBinding((ImageView) rootView, floatImage);
  }
}
