// Stand-in: AndroidX core's ViewCompat under the name the app uses (a: its map of views to their
// property animators; b: dispatchUnhandledKeyEventBeforeCallback). From API 28 the platform
// dispatches unhandled key events to the views' listeners itself, so b hands nothing on there, as
// AndroidX core does; the app runs on SDK 35.
package F1

import android.os.Build
import android.view.KeyEvent
import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object a0_2 {
    @JvmField
    val a: WeakHashMap<View, ViewPropertyAnimatorCompat> = WeakHashMap()

    @JvmStatic
    fun b(view: View, event: KeyEvent): Boolean {
        check(Build.VERSION.SDK_INT >= 28) { "unhandled key events before API 28 are not dispatched here" }
        return false
    }
}
