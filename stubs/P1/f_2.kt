// Stand-in: androidx.databinding.ViewDataBinding under the name the app uses (R executeBindings,
// U hasPendingBindings, W invalidateAll, Z requestRebind, a0 setRootTag, S executePendingBindings,
// Y mapBindings with the included layouts, V DataBindingUtil.inflate, l the binding that includes
// this one).
package P1

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.wallet.ActivityWalletBinding

abstract class f_2(bindingComponent: b_2?, root: View, localFieldCount: Int) :
    ViewDataBinding(bindingComponent as Any?, root, localFieldCount) {

    @JvmField
    var l: f_2? = null

    abstract fun R()

    abstract fun U(): Boolean

    abstract fun W()

    override fun executeBindings() = R()

    override fun hasPendingBindings() = U()

    override fun invalidateAll() = W()

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    fun Z() = requestRebind()

    fun a0(view: View) = setRootTag(view)

    fun S() = executePendingBindings()

    companion object {
        /** DataBindingUtil.inflate: inflates the layout and binds it through the app's mappers. */
        @JvmStatic
        fun V(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): ViewDataBinding? =
            DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

        @JvmStatic
        fun Y(root: View, numBindings: Int, includes: ActivityWalletBinding?, viewsWithIds: SparseIntArray?): Array<Any?> {
            var included: IncludedLayouts? = null
            if (includes != null) {
                included = IncludedLayouts(numBindings)
                for (i in 0 until numBindings) {
                    val layouts = includes.layouts[i] ?: continue
                    included.setIncludes(i, layouts, includes.indexes[i], includes.layoutIds[i])
                }
            }
            return mapBindings(null, root, numBindings, included, viewsWithIds)
        }
    }
}
