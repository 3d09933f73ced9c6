/*
 * Declares the data-binding holder for the invitation code screen: a rounded container, a title
 * view, and one bindable text value held as an ObservableField of String. Subclasses implement
 * setText to store the field and register for its changes. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_invitation_code
 * layout, using DataBindingUtil's default component when none is passed.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;
import com.calvitia.app.view.TitleTopView;

public abstract class ActivityInvitationCodeBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout roundLayout;

  @NonNull
  public final TitleTopView titleView;

  /**
   * This is the layout's one variable; it may be null, and it is assigned only through the
   * subclass's setText.
   */
  @Bindable
  public ObservableField<String> mText;

  /**
   * Only two views are passed in; the subclass keeps the other bound views it needs in its own
   * fields.
   */
  public ActivityInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout roundLayout, TitleTopView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.titleView = titleView;
  }

  /**
   * Implementations must store text in mText and mark the binding dirty so the next
   * executeBindings shows the new value.
   */
  public abstract void setText(@Nullable ObservableField<String> text);

  @Nullable
  public ObservableField<String> getText() {
    // This returns the stored field itself, so set calls on it reach any binding observing it.
    return mText;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root is detached; the returned binding still needs setText
    // before text appears.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches to root only when attachToRoot is true and returns the binding
    // typed by the type argument.
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_invitation_code, null, false, component);
  }

  public static ActivityInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from activity_invitation_code.
    return (ActivityInvitationCodeBinding)bind(component, view, R.layout.activity_invitation_code);
  }
}
