package com.quanebex.lib;

import P1.a_2;
import P1.f_2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated mapper of the lib module; the module has no data-binding layouts of its own.
 */
public class DataBinderMapperImpl extends a_2 {
  @Override
  public final List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final f_2 b(View view, int layoutId) {
    return null;
  }

  @Override
  public final f_2 c(View[] views, int layoutId) {
    return null;
  }
}
