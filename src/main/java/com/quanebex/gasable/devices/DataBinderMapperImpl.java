/*
 * Creates data-binding objects for five layouts. A static table maps each layout resource id to a
 * case number from 1 to 5. b looks the id up, checks that the root view's tag names the expected
 * layout, and builds the matching binding class. c binds nothing and returns null, and a lists
 * three more mappers for the layouts this one does not cover.
 */
package com.quanebex.gasable.devices;

import P1.a_2;
import P1.f_2;

import app.ui.binding.DeviceDetailBinding;
import app.ui.binding.DeviceSelectBinding;
import app.ui.binding.SensorHeaderDividerBinding;
import app.ui.binding.SensorItemBinding;
import app.ui.binding.SensorLevelBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quanebex.gasable.R;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Maps resource id to case number; get returns 0 for any other id, and b then returns null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.fragment_device_details, 1);
    layoutIds.put(R.layout.fragment_device_select, 2);
    layoutIds.put(R.layout.item_device, 3);
    layoutIds.put(R.layout.item_device_placeholder, 4);
    layoutIds.put(R.layout.widget_sensor_level, 5);
  }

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
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout this mapper knows must carry a tag: a missing tag throws RuntimeException here,
      // and a wrong one throws IllegalArgumentException in its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must be the layout path with the suffix _0, e.g.
          // layout/fragment_device_details_0 for case 1.
          if ("layout/fragment_device_details_0".equals(tag)) {
            return new DeviceDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_device_select_0".equals(tag)) {
            return new DeviceSelectBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_select is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_device_0".equals(tag)) {
            // f_2.Y yields 23 slots, taken by fixed index: slot 0 is cast to the MaterialCardView,
            // slot 1 to a LinearLayout and slot 2 to the included SensorLevelBinding.
            Object[] bindings = f_2.Y(view, 23, SensorItemBinding.INCLUDES, SensorItemBinding.VIEW_INDEX_MAP);
            SensorItemBinding binding = new SensorItemBinding(null, view, (ImageView) bindings[6], (View) bindings[4],
                (MaterialCardView) bindings[0], (TextView) bindings[11], (SensorLevelBinding) bindings[2],
                (TextView) bindings[5], (TextView) bindings[15], (ImageView) bindings[13], (TextView) bindings[22]);
            // -1L sets every bit of dirtyFlags.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[1]).setTag(null);
            // The slot-1 LinearLayout and the card have their tags cleared only after the root tag
            // was read above.
            binding.cardView.setTag(null);
            // Links the included layout's binding back to this one.
            f_2 includedBinding = binding.levelBar;
            if (includedBinding != null) {
              includedBinding.l = binding;
            }
            // a0 and then W run last, once fields, tags and the include link are set; case 4
            // instead stores the binding on the view under R.id.dataBinding before calling W.
            binding.a0(view);
            binding.W();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_device_placeholder_0".equals(tag)) {
            // Five slots and no includes; only slot 0 is used, as the divider card.
            Object[] bindings = f_2.Y(view, 5, null, SensorHeaderDividerBinding.VIEW_INDEX_MAP);
            SensorHeaderDividerBinding binding = new SensorHeaderDividerBinding(null, view, (MaterialCardView) bindings[0]);
            binding.dirtyFlags = -1L;
            ((MaterialCardView) binding.divider).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            binding.W();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_device_placeholder is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/widget_sensor_level_0".equals(tag)) {
            // Passes neither includes nor an index map; slots 1 to 4 become the four progress bars
            // and slot 0 the CardView.
            Object[] bindings = f_2.Y(view, 5, null, null);
            SensorLevelBinding binding = new SensorLevelBinding(null, view, (ProgressBar) bindings[1],
                (ProgressBar) bindings[2], (ProgressBar) bindings[3], (ProgressBar) bindings[4]);
            binding.dirtyFlags = -1L;
            binding.primaryBar.setTag(null);
            binding.secondaryBar.setTag(null);
            binding.tertiaryBar.setTag(null);
            binding.quaternaryBar.setTag(null);
            ((CardView) bindings[0]).setTag(null);
            binding.a0(view);
            binding.W();
            return binding;
          }
          throw new IllegalArgumentException("The tag for widget_sensor_level is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final f_2 c(View[] views, int layoutId) {
    // No layout is bound from several root views: an empty array gives null, and otherwise the
    // empty switch leads to null after the tag check.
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
