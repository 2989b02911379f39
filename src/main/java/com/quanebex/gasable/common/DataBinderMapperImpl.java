/*
 * Data-binding mapper with no layouts of its own that lists three further mappers; b and c return
 * null for any layout id missing from the empty layoutIds table.
 */
package com.quanebex.gasable.common;

import P1.a_2;
import P1.f_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Empty table; get yields 0 for a missing id, which fails the > 0 test below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanebex.lib.DataBinderMapperImpl());
    result.add(new com.quanebex.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final f_2 b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A mapped id still returns null because the switch has no cases, though a view without a tag
    // throws first.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public final f_2 c(View[] views, int layoutId) {
    // Zero views give null; otherwise only views[0] supplies the tag.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
}
