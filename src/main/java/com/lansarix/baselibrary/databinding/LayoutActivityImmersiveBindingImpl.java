package com.lansarix.baselibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lansarix.baselibrary.ResourceIds;

public class LayoutActivityImmersiveBindingImpl extends LayoutActivityImmersiveBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   @Nullable
   private static final SparseIntArray SPARSE_VIEWS = new SparseIntArray();
   private long mDirtyFlags;

   public LayoutActivityImmersiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 3 slots: 0 is the root frame, 1 the title (viewRes10), and 2 the stub (viewRes14).
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEWS));
   }

   public boolean setVariable(int position, @Nullable Object obj) {
      return true;
   }

   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // A stub that has not been inflated has no binding yet, so there is nothing to run.
      if (this.immersiveStub.getBinding() != null) {
         ViewDataBinding.executeBindingsOn(this.immersiveStub.getBinding());
      }

   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   private LayoutActivityImmersiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (FrameLayout)bindings[0], (TextView)bindings[1], new ViewStubProxy((ViewStub)bindings[2]));
      this.mDirtyFlags = -1L;
      this.contentFrame.setTag((Object)null);
      // Ties a binding inflated later from the stub to this binding.
      this.immersiveStub.setContainingBinding(this);
      this.setRootTag(root);
      this.invalidateAll();
   }

   static {
      // These slot numbers must match the indices cast in the private constructor. Slot 1 is
      // TextView and slot 2 is ViewStub.
      SPARSE_VIEWS.put(ResourceIds.ViewIds.viewRes10, 1);
      SPARSE_VIEWS.put(ResourceIds.ViewIds.viewRes14, 2);
   }
}
