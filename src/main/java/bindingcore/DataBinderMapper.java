package bindingcore;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import P1.f_2;

/**
 * A module's data-binding mapper under the library's own member names: the binding of one view or
 * several for a layout, and the mappers of the modules it depends on. DataBindingUtil reaches it
 * through the library's entry points.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    public f_2 getDataBinder(View view, int layoutId) {
        return null;
    }

    public f_2 getDataBinderForViews(View[] views, int layoutId) {
        return null;
    }

    public List<DataBinderMapper> getMappers() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinderForViews(views, layoutId);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        return new ArrayList<androidx.databinding.DataBinderMapper>(getMappers());
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
