// Stand-in: androidx.databinding.DataBinderMapper under the name the app uses (a collectDependencies,
// b and c getDataBinder for one view or several), as the app's bindingcore.DataBinderMapper.
package P1

import android.view.View

abstract class a_2 : bindingcore.DataBinderMapper() {
    abstract fun a(): List<*>

    abstract fun b(view: View, layoutId: Int): f_2?

    abstract fun c(views: Array<View>, layoutId: Int): f_2?

    override fun getMappers(): List<bindingcore.DataBinderMapper> = a().filterIsInstance<bindingcore.DataBinderMapper>()

    override fun getDataBinder(view: View, layoutId: Int): f_2? = b(view, layoutId)

    override fun getDataBinderForViews(views: Array<View>, layoutId: Int): f_2? = c(views, layoutId)
}
