/*
 * Data binding mapper for a module that declares no binding layouts of its own. Its layout array
 * and tag map are both empty, so its own lookups yield 0 or null. Actual bindings come from the
 * two dependency mappers returned by collectDependencies.
 */
package com.zensatia.appp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty, so get returns 0 for any layout, and the tag checks below never throw.
   */
  public static final SparseIntArray emptyIntArray= new SparseIntArray(0);
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These are the dependency mappers the data binding framework also consults, covering layouts
    // this mapper does not know.
    ArrayList<DataBinderMapper> arrayList = new ArrayList(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new gun0912.tedimagepicker.DataBinderMapperImpl());
    return arrayList;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (emptyIntArray.get(layoutId) > 0) {
      if (view.getTag() == null)
        throw new RuntimeException("view must have a tag"); 
      return null;
    } 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views != null && views.length != 0 && emptyIntArray.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag maps to 0, meaning no layout. With the empty idMap, every tag does.
    if (tag == null)
      return 0; 
    Integer integer = ResourceIds.idMap.get(tag);
    int i = 0;
    if (integer != null)
      i = integer.intValue(); 
    return i;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    // No binding variables of its own.
    return null;
  }

  public static class ResourceIds {
    public static final HashMap<String, Integer> idMap = new HashMap<>(0);
  }
}
