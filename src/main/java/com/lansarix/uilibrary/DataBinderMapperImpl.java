/*
 * Maps this library's data-binding layouts to their generated binding classes. A resource layout
 * id is translated through a lookup table into a small local constant. The root view's tag is then
 * checked against an expected tag string before the matching binding is built. Tags can also be
 * turned back into layout ids, and dependency mappers are returned for the framework to query as
 * well.
 */
package com.lansarix.uilibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.databinding.ActivityShapeBindingImpl;
import com.lansarix.uilibrary.databinding.ActivityWikiWebBindingImpl;
import com.lansarix.uilibrary.databinding.DialogBaseCenterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSHAPE = 1;

  private static final int LAYOUT_ACTIVITYWIKIWEB = 2;

  private static final int LAYOUT_DIALOGBASECENTER = 3;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 3. SparseIntArray.get returns 0
   * on a miss, so 0 is never used as a constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lansarix.uilibrary.R.layout.activity_shape, LAYOUT_ACTIVITYSHAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lansarix.uilibrary.R.layout.activity_wiki_web, LAYOUT_ACTIVITYWIKIWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lansarix.uilibrary.R.layout.dialog_base_center, LAYOUT_DIALOGBASECENTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the table read back as 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHAPE: {
          // The tag must equal this exact string. Any other value throws rather than returning
          // null.
          if ("layout/activity_shape_0".equals(tag)) {
            return new ActivityShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIKIWEB: {
          if ("layout/activity_wiki_web_0".equals(tag)) {
            return new ActivityWikiWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wiki_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBASECENTER: {
          if ("layout/dialog_base_center_0".equals(tag)) {
            return new DialogBaseCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_base_center is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag throws; otherwise the method still
      // returns null for every layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same not-found value the forward lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns the base-adapters mapper and the utils module's mapper for the framework to query
    // alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.lansarix.utils.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps the same tag strings that getDataBinder checks back to their R.layout ids, giving the
     * inverse of INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_shape_0", com.lansarix.uilibrary.R.layout.activity_shape);
      sKeys.put("layout/activity_wiki_web_0", com.lansarix.uilibrary.R.layout.activity_wiki_web);
      sKeys.put("layout/dialog_base_center_0", com.lansarix.uilibrary.R.layout.dialog_base_center);
    }

    private InnerLayoutIdLookup() {}
  }
}
