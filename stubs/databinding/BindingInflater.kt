// Stand-in: androidx.databinding.ViewDataBinding under the name the app uses, the same class as
// P1.f_2 (the generated mappers reach these bindings through that name); the bindings built on it
// bind no variables and observe no fields, so setVariable and onFieldChange handle nothing.
package databinding

import android.util.SparseIntArray
import android.view.View
import P1.f_2
import androidx.databinding.ViewDataBinding

abstract class BindingInflater(bindingComponent: BindingComponent?, root: View, localFieldCount: Int) :
    f_2(bindingComponent, root, localFieldCount) {

    override fun R() = executeBindings()

    override fun U() = hasPendingBindings()

    override fun W() = invalidateAll()

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        /** ViewDataBinding.mapBindings with no binding component. */
        @JvmStatic
        fun mapBindings(root: View, numBindings: Int, includes: Any?, viewsWithIds: SparseIntArray?): Array<Any?> =
            ViewDataBinding.mapBindings(null as androidx.databinding.DataBindingComponent?, root, numBindings, includes as ViewDataBinding.IncludedLayouts?, viewsWithIds)
    }
}
