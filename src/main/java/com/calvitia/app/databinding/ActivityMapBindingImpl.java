/*
 * Keeps a four-bit dirty mask and turns it into view updates. The location bean's collect flag
 * drives the selection adapter on the locate image, its address fills a text view, and a fixed top
 * margin is applied to the bottom layout. Bits come from setLocationInfo (0x1), field changes on
 * the registered bean (0x1, 0x2, 0x4) and invalidateAll (0x8). executeBindings snapshots and
 * clears the mask under the lock, reads the bean once, then runs only the adapters whose masks
 * meet the snapshot.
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

import com.amap.api.maps.TextureMapView;
import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.calvitia.app.data.LocationInfoBean;
import com.calvitia.app.utils.BindingAdapters;

public class ActivityMapBindingImpl extends ActivityMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 4);
        sViewsWithIds.put(R.id.iv_return_origin, 5);
        sViewsWithIds.put(R.id.box_control, 6);
        sViewsWithIds.put(R.id.btn_sure, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_to_search, 9);
        sViewsWithIds.put(R.id.img_collect, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final TextView addressText;

    private long dirtyFlags = -1;
    public ActivityMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Turns a property id from the bean into a dirty bit: 0 sets 0x1, 2 sets 0x2 and 12 sets 0x4.
     * Any other id returns false, which means no rebind is needed.
     */
    private boolean markLocationDirty(LocationInfoBean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String locationInfoAddress = null;
        LocationInfoBean locationInfo = this.locationInfo;
        // These defaults are used when the bean is null: not collected and no address text.
        boolean androidxDatabindingViewDataBindingSafeUnboxLocationInfoCollect = false;

        // 0xf covers all four bits, so the bean is read only when some bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. A new bean, a change with id 12 or a full invalidate refreshes
            // the collect flag; a change with id 2 alone (0x2 & 0xd = 0) skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (locationInfo != null) {
                        androidxDatabindingViewDataBindingSafeUnboxLocationInfoCollect = locationInfo.isCollect();
                    }
            }
            // 0xb is 0x1|0x2|0x8. Example: bit 0x4 alone gives 0x4 & 0xb = 0, so the address text
            // is left unchanged.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (locationInfo != null) {
                        locationInfoAddress = locationInfo.getAddress();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                    BindingAdapters.setSelectCollect(this.locateImage, androidxDatabindingViewDataBindingSafeUnboxLocationInfoCollect);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                    TextViewBindingAdapter.setText(this.addressText, locationInfoAddress);
        }
        // Only invalidateAll sets 0x8, so the margin is applied on the first pass and after
        // explicit invalidation, not on bean changes.
        if ((dirtyFlags & 0x8L) != 0) {
                    BindingAdapters.setMarginTopNum(this.bottomLayout, 0);
        }
    }

    @Override
    public void setLocationInfo(@Nullable LocationInfoBean locationInfo) {
        // Registers the bean in local slot 0, so its property changes arrive in onFieldChange with
        // localFieldId 0. A previously registered bean is unregistered.
        updateRegistration(0, locationInfo);
        this.locationInfo = locationInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners with the same id that setVariable accepts, before
        // scheduling the rebind.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet 0x8 is part of every update mask, so all three adapters run
                // on the next pass.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return markLocationDirty((LocationInfoBean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setLocationInfo((LocationInfoBean) variable);
        }
        else {
            // Any other variable id returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    private ActivityMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShadowLayout) bindings[6]
            , (ShadowLayout) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (TextureMapView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ShadowLayout) bindings[9]
            );
        this.locateImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addressText = (TextView) bindings[1];
        this.addressText.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because it schedules executeBindings,
        // which reads those fields.
        invalidateAll();
    }
}
