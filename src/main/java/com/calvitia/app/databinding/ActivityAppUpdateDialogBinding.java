/*
 * Declares the data-binding holder for the update dialog layout, with thirteen public view fields
 * that a concrete subclass fills through the constructor. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_app_update_dialog layout. When no component is given, DataBindingUtil's default
 * component is used, and the data binding library returns the concrete binding registered for that
 * layout.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.view.ProgressViewKit;

public abstract class ActivityAppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final ImageView headerBackground;

  @NonNull
  public final ConstraintLayout layoutDialogButton;

  @NonNull
  public final ConstraintLayout layoutDownloadStatus;

  @NonNull
  public final ConstraintLayout layoutDownloadStatusProgress;

  @NonNull
  public final ConstraintLayout layoutUpdateContent;

  @NonNull
  public final TextView negative;

  @NonNull
  public final TextView positive;

  @NonNull
  public final ProgressViewKit pvDownloadProgress;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvUpdateMessage;

  @NonNull
  public final TextView tvUpdateTitle;

  @NonNull
  public final TextView tvUpdateVersion;

  /**
   * The view parameters come in a different order from the field declarations, so a subclass must
   * pass them by position to match this signature. _localFieldCount is the number of observable
   * fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  public ActivityAppUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertTitle, ImageView headerBackground, ConstraintLayout layoutDialogButton,
      ConstraintLayout layoutDownloadStatus, ConstraintLayout layoutDownloadStatusProgress,
      ConstraintLayout layoutUpdateContent, TextView negative, TextView positive,
      ProgressViewKit pvDownloadProgress, TextView tvDownloadProgress, TextView tvUpdateMessage,
      TextView tvUpdateTitle, TextView tvUpdateVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertTitle = alertTitle;
    this.headerBackground = headerBackground;
    this.layoutDialogButton = layoutDialogButton;
    this.layoutDownloadStatus = layoutDownloadStatus;
    this.layoutDownloadStatusProgress = layoutDownloadStatusProgress;
    this.layoutUpdateContent = layoutUpdateContent;
    this.negative = negative;
    this.positive = positive;
    this.pvDownloadProgress = pvDownloadProgress;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvUpdateMessage = tvUpdateMessage;
    this.tvUpdateTitle = tvUpdateTitle;
    this.tvUpdateVersion = tvUpdateVersion;
  }

  @NonNull
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the component overload with no parent, so the returned binding's root is
    // not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default binding component, so callers that manage their own parent never
    // have to touch the deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityAppUpdateDialogBinding>inflateInternal(inflater, R.layout.activity_app_update_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as the overload above with no parent and no attach, so the caller must add
    // the root to a hierarchy itself.
    return ViewDataBinding.<ActivityAppUpdateDialogBinding>inflateInternal(inflater, R.layout.activity_app_update_dialog, null, false, component);
  }

  public static ActivityAppUpdateDialogBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_app_update_dialog layout; this
    // supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUpdateDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id,
    // so passing a root from another layout throws ClassCastException.
    return (ActivityAppUpdateDialogBinding)bind(component, view, R.layout.activity_app_update_dialog);
  }
}
