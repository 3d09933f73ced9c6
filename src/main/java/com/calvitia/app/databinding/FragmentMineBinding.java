/*
 * Declares the data binding view holder for fragment_mine, exposing twenty-one views plus two
 * bindable variables, badgeCount and userInfo. Every static factory resolves to inflateInternal or
 * bind with R.layout.fragment_mine, and the default component is used when none is given. The
 * getters return the stored variables directly. The setters are abstract, so the concrete binding
 * decides how a new value is stored and when views are refreshed.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.UserInfoBean;
import com.calvitia.app.view.SettingView;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final ShadowLayout headerCard;
  
  @NonNull
  public final ShadowLayout infoCard;
  
  @NonNull
  public final ImageView avatarImage;
  
  @NonNull
  public final ImageView vipBadge;
  
  @NonNull
  public final ImageView settingsIcon;
  
  @NonNull
  public final RecyclerView menuList;
  
  @NonNull
  public final SettingView settingAbout;
  
  @NonNull
  public final SettingView settingFeedback;
  
  @NonNull
  public final SettingView settingUpdate;
  
  @NonNull
  public final SettingView settingShare;
  
  @NonNull
  public final SettingView settingPrivacy;
  
  @NonNull
  public final ImageView qrCodeIcon;
  
  @NonNull
  public final SettingView settingLogout;
  
  @NonNull
  public final SettingView settingClear;
  
  @NonNull
  public final TextView nameText;
  
  @NonNull
  public final TextView idText;
  
  @NonNull
  public final TextView levelText;
  
  @NonNull
  public final TextView coinText;
  
  @NonNull
  public final TextView followText;
  
  @NonNull
  public final TextView fansText;
  
  @NonNull
  public final TextView likeText;
  
  /**
   * An ObservableInt rather than a plain int, so later set calls on the same instance can be
   * observed; it stays null until assigned.
   */
  @Bindable
  public ObservableInt badgeCount;
  
  /**
   * Writing this public field directly skips the abstract setter and whatever refresh that setter
   * performs.
   */
  @Bindable
  public UserInfoBean userInfo;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for the subclass.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout headerCard, ShadowLayout infoCard, ImageView avatarImage, ImageView vipBadge,
      ImageView settingsIcon, RecyclerView menuList, SettingView settingAbout,
      SettingView settingFeedback, SettingView settingUpdate, SettingView settingShare,
      SettingView settingPrivacy, ImageView qrCodeIcon, SettingView settingLogout,
      SettingView settingClear, TextView nameText, TextView idText, TextView levelText,
      TextView coinText, TextView followText, TextView fansText, TextView likeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerCard = headerCard;
    this.infoCard = infoCard;
    this.avatarImage = avatarImage;
    this.vipBadge = vipBadge;
    this.settingsIcon = settingsIcon;
    this.menuList = menuList;
    this.settingAbout = settingAbout;
    this.settingFeedback = settingFeedback;
    this.settingUpdate = settingUpdate;
    this.settingShare = settingShare;
    this.settingPrivacy = settingPrivacy;
    this.qrCodeIcon = qrCodeIcon;
    this.settingLogout = settingLogout;
    this.settingClear = settingClear;
    this.nameText = nameText;
    this.idText = idText;
    this.levelText = levelText;
    this.coinText = coinText;
    this.followText = followText;
    this.fansText = fansText;
    this.likeText = likeText;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates fragment_mine with the given component; parent and attachToParent behave as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_mine tree; the cast assumes the runtime maps that layout to this
    // binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }

  @Nullable
  public ObservableInt getBadgeCount() {
      // Returns the held instance itself, so a change made through it is seen by every other
      // holder of that instance.
      return badgeCount;
  }

  /**
   * The concrete binding supplies the storing and any refresh of dependent views.
   */
  public abstract void setBadgeCount(@Nullable ObservableInt badgeCount);

  @Nullable
  public UserInfoBean getUserInfo() {
      return userInfo;
  }

  /**
   * Accepts null per its annotation; the concrete binding handles storage and refresh.
   */
  public abstract void setUserInfo(@Nullable UserInfoBean userInfo);
}
