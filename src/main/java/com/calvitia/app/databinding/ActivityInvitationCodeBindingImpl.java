/*
 * Two-way binds the invitation screen's EditText to the mText field. setText registers mText as
 * observable slot 0, and a change to it sets dirty flag 0x1 and leads to a rebind that copies the
 * value into the EditText. In the other direction, an InverseBindingListener pushes typed text
 * back into mText. Flag 0x2 marks the first bind, which also applies the gradient background and
 * installs the text watcher. executeBindings snapshots and clears the flags under the lock, then
 * applies only the parts whose flags are set.
 */
package com.calvitia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.mochi.box.R;

import com.calvitia.app.utils.BindingAdapters;

public class ActivityInvitationCodeBindingImpl extends ActivityInvitationCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is looked up by id, in slot 3; slots 1 and 2 are left for
        // mapBindings to fill without an id entry.
        sViewsWithIds.put(R.id.tv_top, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text.get()
            //         is text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            androidx.databinding.ObservableField<java.lang.String> text = mText;
            boolean textJavaLangObjectNull = false;

            // If no field has been set, typed text is dropped instead of being stored anywhere.
            textJavaLangObjectNull = (text) != (null);
            if (textJavaLangObjectNull) {
                // set notifies observers, which brings control back through onChangeText to a
                // rebind. TextViewBindingAdapter.setText leaves the view alone when the text is
                // already equal, which keeps this round trip from looping.
                text.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityInvitationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 covers the root, the EditText, the rounded layout and the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that
        // updateRegistration(0, ...) uses for mText.
        super(bindingComponent, root, 1
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout) bindings[2]
            , (com.calvitia.app.view.TitleTopView) bindings[3]
            );
        this.roundLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-bind flag is set, yet executeBindings tests text against the 0x3
                // mask, so the first pass still copies the current text into the EditText.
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
        // 11 is the id this class uses for the text variable in both setVariable and
        // notifyPropertyChanged; any other id is reported as not set.
        if (11 == variableId) {
            setText((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable androidx.databinding.ObservableField<java.lang.String> Text) {
        // Registration comes before the assignment, so listening moves from the old field to the
        // new one; passing null just stops observing.
        updateRegistration(0, Text);
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered in setText, so only changes to mText are handled
                // here.
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // Only fieldId 0 marks the text dirty; returning true tells the base class that a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving
            // during the bind sets new flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textGet = null;
        androidx.databinding.ObservableField<java.lang.String> text = mText;

        // For example, after setText the flags are 0x1: the masks 0x3 pass, so text is read and
        // written to the EditText, while the mask 0x2 fails, so the background and watcher are not
        // reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (text != null) {
                    // read text.get()
                    textGet = text.get();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The background and the watcher are applied only on the first bind, so later text
            // changes do not reinstall them.
            BindingAdapters.setGradientBg(this.roundLayout, "");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null field or a null value gives textGet as null, which is passed on as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
