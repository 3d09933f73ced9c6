/*
 * Keeps the EditText of the search-map layout and the keyword ObservableField in step in both
 * directions. setKeyword and field-change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and copies the keyword into the
 * EditText. On a full rebind it also attaches textWatcher, which writes typed text back into the
 * keyword. Bit 0x1 marks a keyword change and bit 0x2 marks a full rebind.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.mochi.box.R;

import com.lansarix.uilibrary.lihang.ShadowLayout;

/**
 * Two-way binding of the search keyword to the input field
 */
public class ActivitySearchMapBindingImpl extends ActivitySearchMapBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    /**
     * Runs when the EditText changes and copies its text into the keyword field. If no field is
     * set, the edit is not stored anywhere.
     */
    private InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textSearchInputgetText = TextViewBindingAdapter.getTextString(mboundView1);
            ObservableField<String> vmKeyword = keyword;

            boolean vmKeywordJavaLangObjectNull = (vmKeyword) != (null);
            if (vmKeywordJavaLangObjectNull) {

                vmKeyword.set(((String) (textSearchInputgetText)));
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows this to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slot 0 is the root and slot 1 is the
        // EditText, which has no entry here, giving seven slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.box_top, 2);
        sViewsWithIds.put(R.id.img_back, 3);
        sViewsWithIds.put(R.id.box_input, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.rv_location_info, 6);
    }

    public ActivitySearchMapBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchMapBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the slot table: for example, box_input was put at 4, so bindings[4] is the
        // ShadowLayout. The 1 is the number of observed fields, matching the single keyword
        // registration at local id 0.
        super(bindingComponent, root, 1, (ShadowLayout) bindings[4], (ConstraintLayout) bindings[2], (ImageView) bindings[5], (ImageView) bindings[3], (RecyclerView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending keyword bit is replaced by the full-rebind
            // bit, which executeBindings treats as covering the keyword too.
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
        // Only this variable id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (43 == variableId) {
            setKeyword((androidx.databinding.ObservableField<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setKeyword(@Nullable ObservableField<String> Keyword) {
        // Registering under local id 0 sends later changes of this field to case 0 of
        // onFieldChange; a new field replaces the earlier registration.
        updateRegistration(0, Keyword);
        this.keyword = Keyword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeKeyword((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeKeyword(ObservableField<String> ObservableField, int fieldId) {
        // ObservableField.set notifies with field id 0, so a value change sets bit 0x1; any other
        // id is ignored.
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
        String vmKeywordGet = null;
        ObservableField<String> vmKeyword = keyword;

        // Example: after construction and setKeyword the flags are 2|1 = 3, so the text is set and
        // the watcher attached. A later keyword change sets only bit 1, so only the text is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vmKeyword != null) {
                // read the value held in the ObservableField<String>
                vmKeywordGet = vmKeyword.get();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null field leaves vmKeywordGet null, which empties the text. Typing writes to the
            // field, which marks it dirty and brings control back here. setText leaves the view
            // alone when the text already matches, so this round trip does not loop.
            TextViewBindingAdapter.setText(this.mboundView1, vmKeywordGet);
        }
        // Only a full rebind attaches the watcher, so it is not added again on every keyword
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
        }
    }

}
