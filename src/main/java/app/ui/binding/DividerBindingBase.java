/*
 * Keeps one final divider view for subclasses and hands the binding component and root to the
 * parent.
 */
package app.ui.binding;

import android.view.View;

public abstract class DividerBindingBase extends databinding.BindingInflater{


    public final View divider;

    public DividerBindingBase(databinding.BindingComponent bindingComponent, View root, View divider) {
        super(bindingComponent, root, 0);
        this.divider = divider;
    }


}
