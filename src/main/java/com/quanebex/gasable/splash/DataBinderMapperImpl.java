/*
 * Data-binding mapper for a module with no layouts: a() lists three other mappers in a fixed
 * order, and b() and c() never build a binding.
 */
package com.quanebex.gasable.splash;

import P1.a_2;
import P1.f_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  // This module has no layouts of its own to bind.
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List a() {
    ArrayList<a_2> result = new ArrayList<a_2>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanebex.lib.DataBinderMapperImpl());
    result.add(new com.quanebex.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final f_2 b(View view, int layoutId) {
    // On the empty map, get returns 0 for every id, so the tag check is skipped and null is
    // returned.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final f_2 c(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw.
    if(views.length == 0) {
      return null;
    }
      int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
