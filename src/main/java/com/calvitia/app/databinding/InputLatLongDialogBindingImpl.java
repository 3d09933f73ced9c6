/*
 * Binds a dialog's two EditText views to two ObservableField<String> values in both directions.
 * setLatitude and setLongitude store a field, register it for change callbacks and set a dirty
 * bit. executeBindings later copies the field values into latEdit and longEdit. Text the user
 * types flows back through latListener and longListener, which write it into whichever field is
 * currently set. mDirtyFlags is shared state: setters and field callbacks OR bits into it under
 * the instance lock, and executeBindings reads and clears it in one synchronized step. The text
 * watchers and the lat/long adapter are installed only on a full invalidation.
 */
package com.calvitia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.mochi.box.R;

public class InputLatLongDialogBindingImpl extends InputLatLongDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two buttons are located by id, into slots 3 and 4. The root and the two
        // EditTexts fill slots 0 to 2, and the constructor clears their tags after taking them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_clear, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }
    // views
    @NonNull
    private final com.lansarix.uilibrary.lihang.ShadowLayout rootLayout;
    @NonNull
    private final android.widget.EditText latEdit;
    @NonNull
    private final android.widget.EditText longEdit;
    // dirty flags: 0x1L item, 0x2L long_, 0x4L invalidate all
    private long mDirtyFlags = -1L;
    // listeners
    private androidx.databinding.InverseBindingListener latListener = new androidx.databinding.InverseBindingListener() {
        // Runs after executeBindings has attached this listener as latEdit's watcher. If no
        // latitude field has been set, the typed text is dropped instead of being stored.
        @Override
        public void onChange() {
            // Write the edited text back into item
            java.lang.String itemSetTextJavalangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(latEdit);
            androidx.databinding.ObservableField<java.lang.String> item = mLatitude;
            boolean itemJavaLangObjectNull = false;
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.set(((java.lang.String) (itemSetTextJavalangStringCallbackArg0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener longListener = new androidx.databinding.InverseBindingListener() {
        // Mirrors latListener for longEdit and mLongitude; with a null field the edit is
        // discarded.
        @Override
        public void onChange() {
            // Write the edited text back into long_
            java.lang.String longJavaLangStringCallbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(longEdit);
            androidx.databinding.ObservableField<java.lang.String> long_ = mLongitude;
            boolean longJavaLangObjectNull = false;
            longJavaLangObjectNull = (long_) != (null);
            if (longJavaLangObjectNull) {
                long_.set(((java.lang.String) (longJavaLangStringCallbackArg0)));
            }
        }
    };

    public InputLatLongDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: root, the two EditTexts and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InputLatLongDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 holds latitude and slot 1 longitude,
        // matching updateRegistration and onFieldChange. The superclass takes the button in slot 4
        // first, then the one in slot 3.
        super(bindingComponent, root, 2
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
            );
        this.rootLayout = (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.latEdit = (android.widget.EditText) bindings[1];
        this.latEdit.setTag(null);
        this.longEdit = (android.widget.EditText) bindings[2];
        this.longEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone satisfies every mask tested in
                // executeBindings (0x5, 0x6 and 0x4), so the earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // 27 and 29 are the only variable ids handled; any other id returns false so the caller
        // knows it was ignored. A value of the wrong type fails at the cast.
        if (27 == variableId) {
            setLatitude((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (29 == variableId) {
            setLongitude((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLatitude(@Nullable androidx.databinding.ObservableField<java.lang.String> Item) {
        // Moves observable slot 0 to the new field, so its later set() calls arrive in
        // onFieldChange with localFieldId 0. The previously set field's registration is dropped.
        updateRegistration(0, Item);
        this.mLatitude = Item;
        synchronized(this) {
            // OR keeps any pending longitude or full-invalidation bits intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLongitude(@Nullable androidx.databinding.ObservableField<java.lang.String> Long) {
        // Slot 1 is the longitude slot; onFieldChange routes it to onChangeLong.
        updateRegistration(1, Long);
        this.mLongitude = Long;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLong((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(androidx.databinding.ObservableField<java.lang.String> Item, int fieldId) {
        // Only fieldId 0 sets the latitude bit. Returning true reports that the binding must be
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLong(androidx.databinding.ObservableField<java.lang.String> Long, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemGet = null;
        java.lang.String longGet = null;
        androidx.databinding.ObservableField<java.lang.String> item = mLatitude;
        androidx.databinding.ObservableField<java.lang.String> long_ = mLongitude;

        // 0x5 is the latitude bit plus full invalidation. Example: after only setLongitude the
        // flags are 0x2, 0x2 & 0x5 = 0, so latEdit keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemGet = item.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (long_ != null) {
                longGet = long_.get();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latEdit, itemGet);
        }
        // Only full invalidation attaches the adapter and watchers, so they are installed once
        // after invalidateAll rather than on every value change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.calvitia.app.utils.BindingAdapters.setLatLongRegex(this.latEdit, "");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.latEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, latListener);
            com.calvitia.app.utils.BindingAdapters.setLatLongRegex(this.longEdit, "");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.longEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, longListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longEdit, longGet);
        }
    }
}
