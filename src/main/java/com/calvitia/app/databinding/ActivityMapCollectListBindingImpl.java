/*
 * Binds the map-collection list screen: it keeps a search keyword in two-way sync with an edit
 * text and shows a saved location's address. Views are located once through mapBindings into a
 * 13-slot array and handed to the base class. Setters and observer callbacks record what changed
 * as bits in mDirtyFlags: 0x1 for keyword, 0x2 and 0x4 for the location, 0x8 for a full refresh.
 * executeBindings later reads and clears those bits and updates only the affected views. User
 * edits flow back through editTextListener into the keyword field, and that change marks 0x1
 * again.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

public class ActivityMapCollectListBindingImpl extends ActivityMapCollectListBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 12 of the bindings array. Slots 0 to 4 are not listed
        // because those views are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_ed_map, 5);
        sViewsWithIds.put(R.id.img_back_map_list, 6);
        sViewsWithIds.put(R.id.mapView, 7);
        sViewsWithIds.put(R.id.ll_map_list, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_to_search, 10);
        sViewsWithIds.put(R.id.img_search, 11);
        sViewsWithIds.put(R.id.rv_map_collect, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout hintLayout;
    @NonNull
    private final android.widget.TextView addressView;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextListener  = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into keyword
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // localize variables for thread safety
            androidx.databinding.ObservableField<java.lang.String> keyword = ActivityMapCollectListBindingImpl.this.keyword;

            if (keyword != null) {
                keyword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // pending bindings as bit flags
    private long mDirtyFlags = -1L;
    public ActivityMapCollectListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the highest index in sViewsWithIds, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMapCollectListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots: index 0 is used by setKeyword and index 1 by
        // setCollectLocation through updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (com.amap.api.maps.TextureMapView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[10]
            );
        // Binding tags used to find the views are cleared once the views have been located, so the
        // views keep no leftover binding tag.
        this.searchEditText.setTag(null);
        this.rootLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintLayout =  (android.widget.LinearLayout) bindings[1];
        this.hintLayout.setTag(null);
        this.addressView =  (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.emptyLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x8 rather than ORing it in. Every mask tested in executeBindings
                // includes 0x8, so the next pass refreshes both texts and also runs the one-time
                // setup that only 0x8 triggers.
                mDirtyFlags = 0x8L;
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
        // Ids 44 and 45 select keyword and collectLocation. Any other id returns false, so the
        // caller knows this layout has no such variable.
        boolean variableSet = true;
        if (44 == variableId) {
            setKeyword((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (45 == variableId) {
            setCollectLocation((com.calvitia.app.data.CollectMapLocationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyword(@Nullable androidx.databinding.ObservableField<java.lang.String> Keyword) {
        // Moves the change observer from the previous ObservableField to this one, so later set()
        // calls reach onFieldChange with localFieldId 0.
        updateRegistration(0, Keyword);
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setCollectLocation(@Nullable com.calvitia.app.data.CollectMapLocationBean CollectLocation) {
        updateRegistration(1, CollectLocation);
        this.collectLocation = CollectLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index given to updateRegistration. A true result tells
        // the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return markKeywordDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markLocationDirty((com.calvitia.app.data.CollectMapLocationBean) object, fieldId);
        }
        return false;
    }
    private boolean markKeywordDirty(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markLocationDirty(com.calvitia.app.data.CollectMapLocationBean object, int fieldId) {
        // fieldId 0, a change to the whole object, sets 0x2, and fieldId 2 sets 0x4. Both bits
        // fall inside mask 0xe, so either one refreshes the address text. Any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> keyword = this.keyword;
        com.calvitia.app.data.CollectMapLocationBean collectLocation = this.collectLocation;
        java.lang.String keywordGet = null;
        java.lang.String collectLocationAddress = null;

        // Example: after keyword.set("park") only 0x1 is set. 0x1 & 0x9 is nonzero, so the search
        // text is updated, while 0x1 & 0xe is zero and the address view is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            if (keyword != null) {
                keywordGet = keyword.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null collectLocation leaves the address null, so the address view is given null
            // text.
            if (collectLocation != null) {
                collectLocationAddress = collectLocation.getAddress();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, keywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // This runs only on a full refresh (0x8), so the watcher that feeds editTextListener
            // is attached once rather than on every keyword change. Both layouts also get a top
            // margin of 0 through the app's BindingAdapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
            com.calvitia.app.utils.BindingAdapters.setMarginTopNum(this.hintLayout, 0);
            com.calvitia.app.utils.BindingAdapters.setMarginTopNum(this.emptyLayout, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, collectLocationAddress);
        }
    }
}
