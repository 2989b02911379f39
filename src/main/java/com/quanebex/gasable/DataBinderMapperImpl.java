/*
 * Data-binding mapper that lists the mappers of eight other packages and binds no layouts itself.
 * a returns those mappers in a fixed order. b and c look the layout id up in layoutIds, which
 * starts empty, and return null for an unmapped id.
 */
package com.quanebex.gasable;

import P1.a_2;
import P1.f_2;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Starts with no entries; SparseIntArray.get returns 0 for a missing key, and b and c read 0 as
   * not handled here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public final List<bindingcore.DataBinderMapper> a() {
    ArrayList<bindingcore.DataBinderMapper> result = new ArrayList<bindingcore.DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quanebex.gasable.devices.DataBinderMapperImpl());
    result.add(new com.quanebex.gasable.payment.DataBinderMapperImpl());
    result.add(new com.quanebex.gasable.sidemenu.DataBinderMapperImpl());
    result.add(new com.quanebex.gasable.splash.DataBinderMapperImpl());
    result.add(new com.quanebex.gasable.user.DataBinderMapperImpl());
    result.add(new com.quanebex.lib.DataBinderMapperImpl());
    result.add(new com.quanebex.resources.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final f_2 b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Even for a mapped id the switch has no cases, so a tagged view leads to null, while a view
    // without a tag throws first.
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
    // An empty array returns null before the lookup; otherwise only the first view's tag is
    // checked.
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
