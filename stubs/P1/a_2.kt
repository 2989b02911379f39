// Stand-in: androidx.databinding.DataBinderMapper under the name the app uses (a collectDependencies,
// b and c getDataBinder for one view or several).
package P1

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

abstract class a_2 : DataBinderMapper() {
    abstract fun a(): List<*>

    abstract fun b(view: View, layoutId: Int): f_2?

    abstract fun c(views: Array<View>, layoutId: Int): f_2?

    override fun collectDependencies(): List<DataBinderMapper> = a().filterIsInstance<DataBinderMapper>()

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        b(view, layoutId)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? =
        c(views, layoutId)

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
