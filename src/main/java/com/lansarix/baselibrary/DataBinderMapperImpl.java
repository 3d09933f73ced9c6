package com.lansarix.baselibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.baselibrary.databinding.ActivityInstallAppBindingImpl;
import com.lansarix.baselibrary.databinding.LayoutActivityImmersiveBindingImpl;
import com.lansarix.baselibrary.databinding.LayoutActivityViewpagerBindingImpl;
import com.lansarix.baselibrary.databinding.LayoutBaseParallaxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's four layouts to their bindings. It returns null or 0 for anything else,
 * so other mappers can answer.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   private static final int LAYOUT_ACTIVITYINSTALLAPP = 1;
   private static final int LAYOUT_LAYOUTACTIVITYIMMERSIVE = 2;
   private static final int LAYOUT_LAYOUTACTIVITYVIEWPAGER = 3;
   private static final int LAYOUT_LAYOUTBASEPARALLAX = 4;
   /**
    * Maps a layout resource id to a local id from 1 to 4. SparseIntArray.get yields 0 for a
    * missing key, which is why callers test for > 0.
    */
   private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

   public DataBinderMapperImpl() {
   }

   /**
    * Returns a new list on every call, holding the two dependency mappers in a fixed order.
    */
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> result = new ArrayList<>(2);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.lansarix.utils.DataBinderMapperImpl());
      return result;
   }

   public String convertBrIdToString(int localId) {
      return (String)DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
   }

   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      if (localizedLayoutId > 0) {
         // The inflated root must carry the exact "layout/<name>_0" tag. A null tag throws
         // RuntimeException, and any other tag throws IllegalArgumentException.
         Object tag = view.getTag();
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            if (localizedLayoutId == 1) {
               if ("layout/activity_install_app_0".equals(tag)) {
                  return new ActivityInstallAppBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for activity_install_app is invalid. Received: " + tag);
            }

            if (localizedLayoutId == 2) {
               if ("layout/layout_activity_immersive_0".equals(tag)) {
                  return new LayoutActivityImmersiveBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for layout_activity_immersive is invalid. Received: " + tag);
            }

            if (localizedLayoutId == 3) {
               if ("layout/layout_activity_viewpager_0".equals(tag)) {
                  return new LayoutActivityViewpagerBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for layout_activity_viewpager is invalid. Received: " + tag);
            }

            if (localizedLayoutId == 4) {
               if ("layout/layout_base_parallax_0".equals(tag)) {
                  return new LayoutBaseParallaxBindingImpl(bindingComponent, view);
               }

               throw new IllegalArgumentException("The tag for layout_base_parallax is invalid. Received: " + tag);
            }
         }
      }

      // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
      return null;
   }

   public int getLayoutId(String tag) {
      // A null tag or an unknown tag both give 0, the same value as "not found".
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = (Integer)DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   /**
    * Never returns a binding, even for the layouts this mapper knows. For those layouts it only
    * checks that the first view has a tag.
    */
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
      if (view != null && view.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
      return null;
   }

   static {
      // Local ids 1 to 4 must match the branches in getDataBinder. The layout ids must match
      // InnerLayoutIdLookup, or a tag and its id resolve to different bindings.
      INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.LayoutIds.layoutRes1, 1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.LayoutIds.layoutRes3, 2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.LayoutIds.layoutRes4, 3);
      INTERNAL_LAYOUT_ID_LOOKUP.put(ResourceIds.LayoutIds.layoutRes5, 4);
   }

   public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<>(4);

      private InnerLayoutIdLookup() {
      }

      static {
         sKeys.put("layout/activity_install_app_0", ResourceIds.LayoutIds.layoutRes1);
         sKeys.put("layout/layout_activity_immersive_0", ResourceIds.LayoutIds.layoutRes3);
         sKeys.put("layout/layout_activity_viewpager_0", ResourceIds.LayoutIds.layoutRes4);
         sKeys.put("layout/layout_base_parallax_0", ResourceIds.LayoutIds.layoutRes5);
      }
   }

   public static class InnerBrLookup {
      public static final SparseArray<String> sKeys = new SparseArray<>(1);

      private InnerBrLookup() {
      }

      static {
         // Id 0 is the only entry, so every other id gives null from convertBrIdToString.
         sKeys.put(0, "_all");
      }
   }
}
