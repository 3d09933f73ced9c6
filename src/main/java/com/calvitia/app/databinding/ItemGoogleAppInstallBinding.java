/*
 * Gives typed access to an app install row: a LinearLayout root with three TextViews for app name,
 * description and package name. inflate builds the row from item_google_app_install and hands it
 * to bind. bind finds the three children in order, then either returns the populated binding or
 * throws NullPointerException naming the first id it could not find. The layout ids app_name_tv,
 * describe_tv and package_name_tv differ from the field names tvAppName, tvDescribe and
 * tvPackageName.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.mochi.box.R;

public final class ItemGoogleAppInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvPackageName;

  private ItemGoogleAppInstallBinding(@NonNull LinearLayout root, @NonNull TextView tvAppName,
      @NonNull TextView tvDescribe, @NonNull TextView tvPackageName) {
    this.root = root;
    this.tvAppName = tvAppName;
    this.tvDescribe = tvDescribe;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGoogleAppInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoogleAppInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. The row is
    // then added by hand when attachToParent is true; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_google_app_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoogleAppInstallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. On a break it names the view that was not found:
    // app_name_tv, describe_tv or package_name_tv, in that order.
    missingId: {
      id = R.id.app_name_tv;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.describe_tv;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.package_name_tv;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast requires the root of item_google_app_install to be a LinearLayout; any other root
      // type throws ClassCastException.
      return new ItemGoogleAppInstallBinding((LinearLayout) rootView, tvAppName, tvDescribe,
          tvPackageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
