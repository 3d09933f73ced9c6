package com.lansarix.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityInstallAppBindingImpl extends ActivityInstallAppBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   @Nullable
   private static final SparseIntArray SPARSE_VIEWS = null;
   @NonNull
   private final ConstraintLayout rootLayout;
   private long mDirtyFlags;

   public ActivityInstallAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 1 is the number of mapped views, so bindings holds only the root at index 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, INCLUDES, SPARSE_VIEWS));
   }

   public boolean setVariable(int position, @Nullable Object obj) {
      return true;
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only pending flag. executeBindings clears it back to 0.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private ActivityInstallAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      // -1 marks everything dirty until invalidateAll narrows it to 1.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      // The layout tag is cleared once mapping has used it. setRootTag then stores this binding on
      // the root.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
