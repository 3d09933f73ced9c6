/*
 * Holds typed references to the views of the add-map-path screen plus one bindable MapPathBean,
 * and supplies static factories that inflate its layout or bind to a view already inflated from
 * it. The subclass finds and casts the views and passes them to the constructor. setMapPath is
 * abstract, while getMapPath just returns the stored field. The factories without a component use
 * DataBindingUtil's default one.
 */
package com.calvitia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.MapPathBean;
import com.calvitia.app.view.TitleTopView;

public abstract class ActivityAddMapPathBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowHeader;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShadowLayout shadowName;

  @NonNull
  public final ShadowLayout shadowRoute;

  @NonNull
  public final ShadowLayout shadowSave;

  /**
   * The eight check boxes are separate fields rather than a collection, so code that treats them
   * as a group has to name each one.
   */
  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final CheckBox checkBoxThree;

  @NonNull
  public final CheckBox checkBoxFour;

  @NonNull
  public final CheckBox checkBoxFive;

  @NonNull
  public final CheckBox checkBoxSix;

  @NonNull
  public final CheckBox checkBoxSeven;

  @NonNull
  public final CheckBox checkBoxEight;

  @NonNull
  public final RecyclerView pathList;

  @NonNull
  public final TitleTopView titleTop;

  /**
   * Starts as null and is what getMapPath returns; nothing in this class assigns it.
   */
  @Bindable
  public MapPathBean mMapPath;

  /**
   * The parameters follow the order the fields are declared in. Several of them share a type (four
   * ShadowLayouts, eight CheckBoxes), so two swapped arguments would still compile and would
   * silently attach the wrong views.
   */
  public ActivityAddMapPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowHeader, LinearLayout contentLayout, ShadowLayout shadowName,
      ShadowLayout shadowRoute, ShadowLayout shadowSave, CheckBox checkBoxOne,
      CheckBox checkBoxTwo, CheckBox checkBoxThree, CheckBox checkBoxFour, CheckBox checkBoxFive,
      CheckBox checkBoxSix, CheckBox checkBoxSeven, CheckBox checkBoxEight, RecyclerView pathList,
      TitleTopView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowHeader = shadowHeader;
    this.contentLayout = contentLayout;
    this.shadowName = shadowName;
    this.shadowRoute = shadowRoute;
    this.shadowSave = shadowSave;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.checkBoxThree = checkBoxThree;
    this.checkBoxFour = checkBoxFour;
    this.checkBoxFive = checkBoxFive;
    this.checkBoxSix = checkBoxSix;
    this.checkBoxSeven = checkBoxSeven;
    this.checkBoxEight = checkBoxEight;
    this.pathList = pathList;
    this.titleTop = titleTop;
  }

  /**
   * Declared abstract, so storing the bean and requesting any rebind is left to the concrete
   * binding. It accepts null.
   */
  public abstract void setMapPath(@Nullable MapPathBean mapPath);

  @Nullable
  public MapPathBean getMapPath() {
    // Returns whatever mMapPath currently holds, which is null if no bean has been assigned.
    return mMapPath;
  }

  @NonNull
  public static ActivityAddMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddMapPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAddMapPathBinding>inflateInternal(inflater, R.layout.activity_add_map_path, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddMapPathBinding>inflateInternal(inflater, R.layout.activity_add_map_path, null, false, component);
  }

  public static ActivityAddMapPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddMapPathBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of the add-map-path layout.
    return (ActivityAddMapPathBinding)bind(component, view, R.layout.activity_add_map_path);
  }
}
