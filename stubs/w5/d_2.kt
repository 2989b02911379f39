// Stand-in: the Facebook SDK's ViewHierarchy helpers under the name the app uses.
package w5

import android.app.Activity
import android.view.View

object d_2 {
    /** getRootView of an activity's window. */
    @JvmStatic
    fun b(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
