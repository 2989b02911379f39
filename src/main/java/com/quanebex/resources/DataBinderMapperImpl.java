/*
 * Maps a layout id of this module to its generated binding. layoutIds translates the resource id
 * into a local constant. b accepts a view only when its tag matches the expected layout tag, then
 * builds a SectionHeaderBindingImpl from the views collected under the root. Unknown ids give
 * null, and a returns the one library mapper listed alongside this one.
 */
package com.quanebex.resources;

import P1.a_2;
import P1.f_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.header.SectionHeaderBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated mapper of the resources module: its data-binding layout is section_dialog_header.
 */
public class DataBinderMapperImpl extends a_2 {
  private static final int LAYOUT_SECTIONDIALOGHEADER = 1;

  /**
   * SparseIntArray.get returns 0 for an absent key, so local constants start at 1 and 0 means the
   * layout is not this module's.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(com.quanebex.gasable.R.layout.section_dialog_header, LAYOUT_SECTIONDIALOGHEADER);
  }

  @Override
  public final List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final f_2 b(View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the layout variant can't be chosen, so b fails here instead of returning
      // null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (localizedLayoutId == LAYOUT_SECTIONDIALOGHEADER) {
        // Only the tag ending in _0 is accepted; any other tag throws below.
        if ("layout/section_dialog_header_0".equals(tag)) {
          Object[] bindings = f_2.Y(view, 4, null, SectionHeaderBindingImpl.viewsWithIds);
          // Entries 1 to 3 of the collected views are the image and the two texts, passed in that
          // order.
          SectionHeaderBindingImpl binding = new SectionHeaderBindingImpl(null, view, (ImageView) bindings[1],
              (TextView) bindings[2], (TextView) bindings[3]);
          // -1L sets every dirty bit, so every field counts as changed on the first pass.
          binding.dirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          binding.a0(view);
          binding.W();
          return binding;
        }
        throw new IllegalArgumentException("The tag for section_dialog_header is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public final f_2 c(View[] views, int layoutId) {
    // Multi-root layouts are never matched by this module.
    return null;
  }
}
