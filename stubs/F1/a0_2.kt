// Stand-in: AndroidX core's ViewCompat (a: its map of views to their property animators) under the
// name the app uses.
package F1

import android.view.View
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object a0_2 {
    @JvmField
    val a: WeakHashMap<View, ViewPropertyAnimatorCompat> = WeakHashMap()
}
