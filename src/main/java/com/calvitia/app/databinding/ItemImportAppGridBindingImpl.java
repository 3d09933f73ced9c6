/*
 * Implements the import-app grid binding by looking up nine view slots once and redrawing them
 * from a single AppItemEx. setAppItem sets dirty bit 0x1 and invalidateAll sets bit 0x2, and both
 * then request a rebind. executeBindings takes and clears those bits under a lock. When either bit
 * is set, it derives every visibility and text value from the item and writes them to the views in
 * one pass. mDirtyFlags is the only state shared between the setters and the binding pass.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.AppItemEx;
import com.calvitia.app.data.AppMapBeanData;
import com.calvitia.app.utils.BindingAdapters;
import com.calvitia.app.view.MarqueeTextView;

public class ItemImportAppGridBindingImpl extends ItemImportAppGridBinding {

  /**
   * The layout has no included layouts, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Indexes 7 and 8 are given to views that have ids but no binding expressions. mapBindings
    // fills indexes 0 to 6 from the layout's own binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.box, 7);
    sViewsWithIds.put(R.id.item_img_app_setting, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * This row's visibility follows whether the item has map data, and it wraps the address text in
   * mboundView4.
   */
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final MarqueeTextView mboundView4;

  /**
   * mapBindings walks the view tree once and returns a 9-slot array indexed as in sViewsWithIds
   * and the layout tags.
   */
  public ItemImportAppGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemImportAppGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots go to the fields as 7 shadowLayout, 5 boxLayout, 8 settingIcon, 1 appIcon, 2
    // appNameView and 6 userIdView.
    super(bindingComponent, root, 0
        , (ShadowLayout) bindings[7]
        , (LinearLayout) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        );
    // The binding tags set by the layout are cleared once the views are mapped, so they do not
    // stay on the views.
    this.boxLayout.setTag(null);
    this.appIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (MarqueeTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.appNameView.setTag(null);
    this.userIdView.setTag(null);
    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);
    // Schedules the first full bind, so the views get values even before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending bits with 0x2 instead of OR-ing. Because executeBindings tests mask
        // 0x3, this still forces a full redraw.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reports true while any set or invalidate has not yet been applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the appItem property, the same id that setAppItem notifies. Any other id is
    // rejected by returning false.
    if (4 == variableId) {
      setAppItem((AppItemEx) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppItem(@Nullable AppItemEx appItem) {
    this.mAppItem = appItem;
    synchronized(this) {
      // The flag is set under the same lock that executeBindings uses to read and clear it, so an
      // update made during a pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that appItem changed before the rebind is scheduled.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count is 0), so there is never a field change
    // to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies the flags and zeroes them atomically; bits set after this point start another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppItemEx appItem = mAppItem;
    AppMapBeanData appItemMapBean = null;
    boolean appItemMapBeanIsNull = false;
    // These defaults apply when appItem is null; View.VISIBLE is 0, so userIdVisibility starts as
    // visible.
    int userIdVisibility = 0;
    String tvUserIdAndroidStringBlankAppItemUserId = null;
    String tvTitleAndroidStringBlankAppItemAppName = null;
    int boxVisibility = 0;
    int addressVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
                boolean appItemIsAddIcon = false;
                boolean appItemIsRun = false;
                int appItemUserId = 0;

                // With a null item, add-icon is false, so the user id stays VISIBLE; running is
                // false, so the box is INVISIBLE; the user id 0 becomes "0"; and a null map bean
                // makes the address row INVISIBLE with text "".
                if (appItem != null) {
                    appItemMapBean = appItem.getAppMapBeanData();
                    appItemIsAddIcon = appItem.isAddIcon();
                    tvTitleAndroidStringBlankAppItemAppName = appItem.getAppName();
                    appItemIsRun = appItem.isRun();
                    appItemUserId = appItem.getUserId();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(appItemIsAddIcon) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(appItemIsRun) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                appItemMapBeanIsNull = (appItemMapBean) == (null);
                // Add-icon entries hide the user id with INVISIBLE, which keeps its space in the
                // layout, rather than GONE.
                userIdVisibility = ((appItemIsAddIcon) ? (View.INVISIBLE) : (View.VISIBLE));
                // The box layout is shown only while the item reports it is running.
                boxVisibility = ((appItemIsRun) ? (View.VISIBLE) : (View.INVISIBLE));
                // The int becomes its decimal text, so user id 10 yields "10".
                tvUserIdAndroidStringBlankAppItemUserId = ("" + appItemUserId);

                if((dirtyFlags & 0x3L) != 0) {
                    if(appItemMapBeanIsNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            // Bit 0x4 marks that a map bean exists, and it is what lets the
                            // address lookup below run.
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }

                addressVisibility = ((appItemMapBeanIsNull) ? (View.INVISIBLE) : (View.VISIBLE));
    }

    // the address is only read when the map bean was found to be present
    String appItemMapBeanAddress = null;
    if ((dirtyFlags & 0x4L) != 0) {
        if (appItemMapBean != null) {
            appItemMapBeanAddress = appItemMapBean.getAddress();
        }
    }

    String addressText = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // With no map bean the text is set to an empty string; otherwise it is the bean's address,
        // which may itself be null.
        addressText = ((appItemMapBeanIsNull) ? ("") : (appItemMapBeanAddress));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        this.boxLayout.setVisibility(boxVisibility);
        // The adapter receives the whole item, which may be null, rather than a derived value.
        BindingAdapters.setImageAppAny(this.appIcon, appItem);
        this.mboundView3.setVisibility(addressVisibility);
        TextViewBindingAdapter.setText(this.mboundView4, addressText);
        TextViewBindingAdapter.setText(this.appNameView, tvTitleAndroidStringBlankAppItemAppName);
        this.userIdView.setVisibility(userIdVisibility);
        // The user id string is passed through BindingAdapters.setDigitSum instead of a plain
        // setText.
        BindingAdapters.setDigitSum(this.userIdView, tvUserIdAndroidStringBlankAppItemUserId);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
