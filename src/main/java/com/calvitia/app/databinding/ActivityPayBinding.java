/*
 * Declares the typed view holder for the activity_pay payment screen, exposing the found views as
 * final fields and holding five bindable inputs: pay status, amount, discount, coupon text and
 * user info. The getters read the m-fields directly, while the abstract setters are left to the
 * concrete subclass, which also registers listeners and schedules a rebind. All static inflate and
 * bind overloads reach the base class with this layout's resource id, and they fill in the default
 * binding component when none is given.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.calvitia.app.data.UserInfoBean;
import com.calvitia.app.view.MarqueeTextView;
import com.calvitia.app.view.TextSwitchView;

public abstract class ActivityPayBinding extends ViewDataBinding {
  /**
   * Each m-field is meant to be written through its setter in the subclass. Assigning it directly
   * skips listener registration and the dirty bit, so the views do not show the change until a
   * later pass whose bits cover it.
   */
  @Bindable
  public ObservableFloat mDiscount;

  @Bindable
  public ObservableInt mPayStatus;

  @Bindable
  public ObservableFloat mAmount;

  @Bindable
  public ObservableField<String> mCouponText;

  /**
   * Unlike the four observable wrappers, the user bean is watched both as a whole and per
   * property: account, login state and VIP type each map to their own dirty bit in the subclass.
   */
  @Bindable
  public UserInfoBean mUserInfo;

  @NonNull
  public final LinearLayout boxPay;

  @NonNull
  public final LinearLayout boxPayCl;

  @NonNull
  public final LinearLayout itemLayoutC;

  @NonNull
  public final LinearLayout itemLayoutD;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView imgTimerIcon;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgTimerBg;

  @NonNull
  public final NestedScrollView recyclerViewScroll;

  @NonNull
  public final RelativeLayout relativeLayoutJ;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final RecyclerView rvPrivilege;

  @NonNull
  public final TextSwitchView switcher;

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final TextView tvPaymentMethodsOne;

  @NonNull
  public final TextView tvPaymentMethodsTwo;

  @NonNull
  public final TextView tvVipLabel;

  @NonNull
  public final TextView tvVipExpire;

  @NonNull
  public final MarqueeTextView tvWarn;

  @NonNull
  public final View viewBottom;

  /**
   * The subclass passes the views in this fixed order, pulling each one out of its bindings array
   * by slot. The observed-field count it passes is five, one per input.
   */
  public ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxPay, LinearLayout boxPayCl, LinearLayout itemLayoutC,
      LinearLayout itemLayoutD, TextView btnPay, ImageView imgTimerIcon, ImageView imgNote,
      ImageView imgTimerBg, NestedScrollView recyclerViewScroll, RelativeLayout relativeLayoutJ,
      RecyclerView rvPay, RecyclerView rvPrivilege, TextSwitchView switcher,
      CheckBox agreementCheck, TextView tvPaymentMethodsOne, TextView tvPaymentMethodsTwo,
      TextView tvVipLabel, TextView tvVipExpire, MarqueeTextView tvWarn, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxPay = boxPay;
    this.boxPayCl = boxPayCl;
    this.itemLayoutC = itemLayoutC;
    this.itemLayoutD = itemLayoutD;
    this.btnPay = btnPay;
    this.imgTimerIcon = imgTimerIcon;
    this.imgNote = imgNote;
    this.imgTimerBg = imgTimerBg;
    this.recyclerViewScroll = recyclerViewScroll;
    this.relativeLayoutJ = relativeLayoutJ;
    this.rvPay = rvPay;
    this.rvPrivilege = rvPrivilege;
    this.switcher = switcher;
    this.agreementCheck = agreementCheck;
    this.tvPaymentMethodsOne = tvPaymentMethodsOne;
    this.tvPaymentMethodsTwo = tvPaymentMethodsTwo;
    this.tvVipLabel = tvVipLabel;
    this.tvVipExpire = tvVipExpire;
    this.tvWarn = tvWarn;
    this.viewBottom = viewBottom;
  }

  /**
   * A null discount is allowed; the subclass then formats 0.0f, so the label shows 已减0.0元.
   */
  public abstract void setDiscount(@Nullable ObservableFloat discount);

  @Nullable
  public ObservableFloat getDiscount() {
    return mDiscount;
  }

  public abstract void setPayStatus(@Nullable ObservableInt payStatus);

  @Nullable
  public ObservableInt getPayStatus() {
    return mPayStatus;
  }

  /**
   * A null amount is shown as 0.0, because the subclass substitutes 0.0f before formatting.
   */
  public abstract void setAmount(@Nullable ObservableFloat amount);

  @Nullable
  public ObservableFloat getAmount() {
    return mAmount;
  }

  public abstract void setCouponText(@Nullable ObservableField<String> couponText);

  @Nullable
  public ObservableField<String> getCouponText() {
    return mCouponText;
  }

  /**
   * A null user hides the account label, expiry view and VIP date, because login is read as false
   * and VIP type as 0.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);

  @Nullable
  public UserInfoBean getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the returned root is not attached anywhere and
    // the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * Wraps an already inflated activity_pay view instead of inflating a new hierarchy.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
