/*
 * Data binding mapper for a module with no bound layouts of its own: its lookup table is empty, so
 * both binder methods return null, and getMappers lists six other mappers to consult.
 */
package com.quanebex.gasable.orderStatus;

import bindingcore.BindingInflater;
import bindingcore.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a local case number; SparseIntArray.get returns 0 for a missing
     * key, and 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds;

    static {
        layoutIds = new SparseIntArray(0);
    }

    @Override
    public final BindingInflater getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // With the table empty, any layoutId yields 0, so this branch is skipped and null is
        // returned; a positive value would require the view to carry a tag.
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
    public final BindingInflater getDataBinderForViews(View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, avoiding an index error.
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

    @Override
    public final List<DataBinderMapper> getMappers() {
        List<DataBinderMapper> result;
        // A new list is built on every call, with its capacity matching the six entries added.
        result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.quanebex.gasable.common.DataBinderMapperImpl());
        result.add(new com.quanebex.gasable.payment.DataBinderMapperImpl());
        result.add(new com.quanebex.gasable.sidemenu.DataBinderMapperImpl());
        result.add(new com.quanebex.lib.DataBinderMapperImpl());
        result.add(new com.quanebex.resources.DataBinderMapperImpl());
        return result;
    }
}
