/*
 * Declares the data-binding holder for the new-feedback form, with twelve public view fields:
 * inputs, a spinner, a checkbox, a picture list, labels, a title bar and a shadowed button layout.
 * A concrete subclass maps the inflated views and passes them to the constructor. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_feedback_new layout, using DataBindingUtil's default component when none is passed. No
 * bindable variables are declared, so the holder only gives typed access to views.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.view.SpinnerKit;
import com.calvitia.app.view.TitleTopView;

public abstract class ActivityFeedbackNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView adviceFeedbackText;

  @NonNull
  public final TextView contactMethodText;

  @NonNull
  public final TextView contentCountText;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText feedbackContentInput;

  @NonNull
  public final ConstraintLayout feedbackDescLayout;

  @NonNull
  public final TextView feedbackDescText;

  @NonNull
  public final SpinnerKit feedbackOptionsSpinner;

  @NonNull
  public final CheckBox logUploadCheckBox;

  @NonNull
  public final RecyclerView picturesRecyclerView;

  @NonNull
  public final ShadowLayout shadowButtonLayout;

  @NonNull
  public final TitleTopView topView;

  /**
   * The parameters begin with shadowButtonLayout and logUploadCheckBox, not with the first
   * declared field, and subclasses must keep exactly this positional order. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  public ActivityFeedbackNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowButtonLayout, CheckBox logUploadCheckBox, EditText emailInput,
      EditText feedbackContentInput, ConstraintLayout feedbackDescLayout,
      RecyclerView picturesRecyclerView, SpinnerKit feedbackOptionsSpinner,
      TextView adviceFeedbackText, TextView contactMethodText, TextView contentCountText,
      TextView feedbackDescText, TitleTopView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowButtonLayout = shadowButtonLayout;
    this.logUploadCheckBox = logUploadCheckBox;
    this.emailInput = emailInput;
    this.feedbackContentInput = feedbackContentInput;
    this.feedbackDescLayout = feedbackDescLayout;
    this.picturesRecyclerView = picturesRecyclerView;
    this.feedbackOptionsSpinner = feedbackOptionsSpinner;
    this.adviceFeedbackText = adviceFeedbackText;
    this.contactMethodText = contactMethodText;
    this.contentCountText = contentCountText;
    this.feedbackDescText = feedbackDescText;
    this.topView = topView;
  }

  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the caller decides where to place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the entry point for inflating into a parent without choosing a component; it
    // forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true; with false, root may still
    // supply layout params.
    return ViewDataBinding.<ActivityFeedbackNewBinding>inflateInternal(inflater, R.layout.activity_feedback_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload never attaches and never uses a parent, so root layout params come only from
    // the layout itself.
    return ViewDataBinding.<ActivityFeedbackNewBinding>inflateInternal(inflater, R.layout.activity_feedback_new, null, false, component);
  }

  public static ActivityFeedbackNewBinding bind(@NonNull View view) {
    // This binds an already inflated activity_feedback_new root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when view was inflated from activity_feedback_new, because
    // ViewDataBinding.bind picks the binding class from the layout id.
    return (ActivityFeedbackNewBinding)bind(component, view, R.layout.activity_feedback_new);
  }
}
