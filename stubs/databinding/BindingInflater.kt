// Stand-in: androidx.databinding.ViewDataBinding under the name the app uses; the bindings built on
// it bind no variables and observe no fields, so setVariable and onFieldChange handle nothing.
package databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ViewDataBinding

abstract class BindingInflater(bindingComponent: BindingComponent?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent as Any?, root, localFieldCount) {

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /** ViewDataBinding.mapBindings with no binding component. */
        @JvmStatic
        fun mapBindings(root: View, numBindings: Int, includes: Any?, viewsWithIds: SparseIntArray?): Array<Any?> =
            ViewDataBinding.mapBindings(null as androidx.databinding.DataBindingComponent?, root, numBindings, includes as ViewDataBinding.IncludedLayouts?, viewsWithIds)
    }
}
