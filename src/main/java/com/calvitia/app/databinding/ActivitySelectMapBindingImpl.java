/*
 * Binds the location ObservableField one way into a TextView of the select-map layout. setLocation
 * and field notifications set bit 0x1 in mDirtyFlags and request a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits under the lock and copies the field's value
 * into the TextView when either bit is set. No listener writes from the view back to the field.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.mochi.box.R;

import com.amap.api.maps.TextureMapView;
import com.lansarix.uilibrary.lihang.ShadowLayout;

public class ActivitySelectMapBindingImpl extends ActivitySelectMapBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 2 to 7 come from these ids. Slot 0 is the root and slot 1 is the bound TextView,
        // for eight slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_box, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.box_select_map_box, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.mapView, 7);
    }

    public ActivitySelectMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySelectMapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast follows the slot table: for example, mapView was put at 7, so bindings[7] is
        // the TextureMapView. The 1 is the single observed field.
        super(bindingComponent, root, 1, (LinearLayout) bindings[5], (ImageView) bindings[3], (TextureMapView) bindings[7], (RelativeLayout) bindings[2], (TextView) bindings[6], (ShadowLayout) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending location bit is folded into the full-rebind
            // bit, which executeBindings also honours.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false.
        if (2 == variableId) {
            setLocation((androidx.databinding.ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocation(@Nullable ObservableField<String> Location) {
        // Local id 0 sends this field's notifications to case 0 of onFieldChange; a new field
        // replaces the earlier registration.
        updateRegistration(0, Location);
        this.location = Location;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLocation((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLocation(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField.set notifies with field id 0, which marks the location dirty; any other
        // id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmLocationGet = null;
        ObservableField<String> vmLocation = location;

        // Either a location change (0x1) or a full rebind (0x2) refreshes the text. For example,
        // flags of 2 right after construction still read the field, and a null field leaves the
        // text empty.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vmLocation != null) {
                // read the value held in the ObservableField<String>
                vmLocationGet = vmLocation.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, vmLocationGet);
        }
    }

}
