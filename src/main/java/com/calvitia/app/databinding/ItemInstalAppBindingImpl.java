/*
 * Implements the installed-app item binding, in which only the app icon depends on the bound
 * AppItemEx. setAppItem and invalidateAll set dirty bits under a lock and request a rebind.
 * executeBindings takes those bits and, if either is set, hands the item to
 * BindingAdapters.setImageAppAny. The title and the rounded root layout are only exposed as fields
 * and are never written by the binding.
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

import cn.mochi.box.R;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;
import com.calvitia.app.data.AppItemEx;
import com.calvitia.app.utils.BindingAdapters;

public class ItemInstalAppBindingImpl extends ItemInstalAppBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title and add-button views get fixed slots 2 and 3 because they have ids but no binding
    // expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_add_app, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemInstalAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array from the view tree, using these ids and the layout's
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemInstalAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 (btn_add_app) becomes rootLayout and slot 2 (tv_title) becomes titleView.
    super(bindingComponent, root, 0
        , (GeneralRoundConstraintLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Only the icon and the root carry binding tags, so only those are cleared.
    this.appIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x2, which the 0x3 mask in executeBindings treats as a
        // full redraw.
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
    // Id 4 is the appItem variable; any other id is refused with false.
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
      // Sets bit 0x1 under the lock shared with executeBindings, then notifies property id 4 and
      // schedules the pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so field changes are always ignored.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so bits set during the pass wait for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AppItemEx appItem = mAppItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item is passed through as is, and its handling is left to the adapter.
        BindingAdapters.setImageAppAny(this.appIcon, appItem);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): appItem
        flag 1 (0x2L): null
    flag mapping end*/
}
