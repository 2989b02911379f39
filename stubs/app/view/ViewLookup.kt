// Stand-in: androidx.viewbinding.ViewBindings (findChildViewById) under the name the app uses; it
// answers a plain View so that callers can cast it.
package app.view

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewLookup {
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}
