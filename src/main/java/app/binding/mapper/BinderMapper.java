/*
 * Maps layout resource ids and layout tags to generated binding classes for data binding. It
 * covers one layout here and hands all others to the library's base adapter mapper through
 * collectDependencies. getDataBinder resolves a layout id through layoutIds, then checks the root
 * view's tag before constructing a DragFloatActionBinding. getLayoutId and convertBrIdToString do
 * the reverse lookups through the two nested tables.
 */
package app.binding.mapper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.binding.mapper.databinding.DragFloatActionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BinderMapper extends DataBinderMapper {
  final static int LAYOUT_VIEWDRAGFLOATACTION = 1;

  public final static SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.melvitix.tool.R.layout.view_drag_float_action, LAYOUT_VIEWDRAGFLOATACTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an unknown layout id, and local ids start at 1, so 0 means
    // the layout is not handled here and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWDRAGFLOATACTION: {
          // The expected root tag is layout/view_drag_float_action_0; any other non-null tag
          // throws rather than binding the wrong layout.
          if ("layout/view_drag_float_action_0".equals(tag)) {
            return new DragFloatActionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drag_float_action is invalid. Received: " + tag);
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
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known layout only the tag check happens; the method still returns null, so no
    // multi-root binding is built here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIdsByName.get(tag);
    // Null or unknown tags yield 0, the same no-layout value getDataBinder tests for.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);

    static {
      layoutIdsByName.put("layout/view_drag_float_action_0", com.melvitix.tool.R.layout.view_drag_float_action);
    }
  }
  public static class BrIdMap {
    public static final SparseArray<String> brIds = new SparseArray<String>(2);

    static {
      brIds.put(0, "_all");
    }
  }
}
