/*
 * Implements the location item binding by turning one PoiItemV2 into two strings. setPoiItem and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings takes and clears
 * the bits; when either is set, it joins four address fields into one text and uses the item's
 * toString for the other text.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.mochi.box.R;

import com.amap.api.services.core.PoiItemV2;

public class ItemLocationInfoBindingImpl extends ItemLocationInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The marker image has an id but no expression, so it gets fixed slot 3; slots 0 to 2 come
    // from binding tags.
    sViewsWithIds.put(R.id.img_mark, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView2;

  public ItemLocationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 4-slot array of the views found under root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemLocationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes markView and slot 1 becomes locationView.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This unnamed text view receives the concatenated address.
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.locationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which the 0x3 mask treats as a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 41 is poiItem; any other id returns false.
    if (41 == variableId) {
      setPoiItem((PoiItemV2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPoiItem(@Nullable PoiItemV2 poiItem) {
    this.mPoiItem = poiItem;
    synchronized(this) {
      // The bit is set under the lock shared with executeBindings, so an update is never lost
      // between passes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes always return false.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen atomically; later setters start a new pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PoiItemV2 poiItem = mPoiItem;
    String poiItemToString = null;
    String poiItemFullAddress = null;

    if ((dirtyFlags & 0x3L) != 0) {
                String poiItemGetProvinceName = null;
                String poiItemGetCityName = null;
                String poiItemGetSnippet = null;
                String poiItemGetAdName = null;

                // The four parts are joined with no separator, so the parts "A", "B", "C" and "D"
                // produce "ABCD".
                if (poiItem != null) {
                    poiItemToString = poiItem.toString();
                    poiItemGetCityName = poiItem.getCityName();
                    poiItemGetProvinceName = poiItem.getProvinceName();
                    poiItemGetSnippet = poiItem.getSnippet();
                    poiItemGetAdName = poiItem.getAdName();
                }

                // province + city + district + snippet
                poiItemFullAddress = ((((poiItemGetProvinceName) + (poiItemGetCityName)) + (poiItemGetAdName)) + (poiItemGetSnippet));
    }

    if ((dirtyFlags & 0x3L) != 0) {
        // The address text goes to the view with no public field.
        TextViewBindingAdapter.setText(this.mboundView2, poiItemFullAddress);
        // locationView shows whatever the item's toString returns, or null when no item is set.
        TextViewBindingAdapter.setText(this.locationView, poiItemToString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): poiItem
        flag 1 (0x2L): null
    flag mapping end*/
}
