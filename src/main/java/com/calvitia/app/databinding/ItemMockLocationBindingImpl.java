/*
 * Binds one mock-location list item to a nullable AppLatLongBean. setLocation stores the bean,
 * sets dirty bit 0x1 and schedules a rebind. executeBindings then reads the app name and address
 * from the bean and writes them, with the bean itself for the icon, into three child views. Bit
 * 0x2 is the full-refresh bit written by invalidateAll, which the constructor calls so the first
 * frame is filled. The box_stop view is found by id and handed to the superclass, while the root
 * and the three bound views occupy indices 0 to 3 of the bindings array.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mochi.box.R;

public class ItemMockLocationBindingImpl extends ItemMockLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 is where mapBindings stores box_stop, so the bindings array needs five slots (0
        // to 4), matching the count of 5 passed in the public constructor.
        sViewsWithIds.put(R.id.box_stop, 4);
    }
    // views
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.calvitia.app.view.MarqueeTextView mboundView3;

    public ItemMockLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMockLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            );
        this.mboundView0 = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[0];
        // Clearing each tag removes the layout marker that let mapBindings locate this view, so
        // the view carries no stale binding tag afterward.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.calvitia.app.view.MarqueeTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any pending location bit is replaced
                // by the full-refresh bit alone; both bits fall inside the 0x3 mask that
                // executeBindings tests, so the result is the same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value that exists
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for location, the same id passed to notifyPropertyChanged; any
        // other id returns false to signal that this binding has no such variable.
        if (6 == variableId) {
            setLocation((com.calvitia.app.data.AppLatLongBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocation(@Nullable com.calvitia.app.data.AppLatLongBean Location) {
        // The field is written before the dirty bit is set, so a pass of executeBindings that sees
        // the bit also reads the new bean.
        this.location = Location;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is never registered as an observable here, so a change inside the bean only
        // reaches the views after setLocation is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLocation that races with this pass
            // sets fresh bits for the next rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calvitia.app.data.AppLatLongBean location = this.location;
        java.lang.String locationAppName = null;
        java.lang.String locationAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null location both strings stay null, so both text views are cleared and the
            // icon adapter receives null.
            if(location != null) {
                // read location.appName
                locationAppName = location.getAppName();
                // read location.address
                locationAddress = location.getAddress();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setLocation the flags are 0x1, and 0x1 & 0x3 is nonzero, so the icon
            // and both texts are all rewritten together.
            com.calvitia.app.utils.BindingAdapters.setImageAppBean(this.mboundView1, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, locationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): location
        flag 1 (0x2L): null
    flag mapping end*/
}
