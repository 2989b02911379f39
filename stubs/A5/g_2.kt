// Stand-in: the Facebook SDK's codeless ViewObserver under the name the app uses. It listens to an
// activity's layout passes; the SDK is not served, so no event bindings exist to match views to.
package A5

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class g_2(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    @JvmField
    val a: WeakReference<Activity> = WeakReference(activity)

    /** Whether the listener is attached. */
    @JvmField
    val c: AtomicBoolean = AtomicBoolean(false)

    /** process: match the views against the event bindings, of which there are none here. */
    fun a() {
    }

    override fun onGlobalLayout() {
        a()
    }

    companion object {
        /** The observers by activity hash. */
        @JvmField
        val d: HashMap<Int, g_2> = HashMap()
    }
}
