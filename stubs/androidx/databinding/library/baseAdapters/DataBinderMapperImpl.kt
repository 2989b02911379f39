// Stand-in: the mapper generated in the data-binding adapters library (not served); that library
// has no layouts, so this maps none.
package androidx.databinding.library.baseAdapters

import android.view.View
import P1.a_2
import P1.f_2

class DataBinderMapperImpl : a_2() {
    override fun a(): List<*> = emptyList<Any>()

    override fun b(view: View, layoutId: Int): f_2? = null

    override fun c(views: Array<View>, layoutId: Int): f_2? = null
}
