// Stand-in: androidx.core's WindowCompat.setDecorFitsSystemWindows(window, false) under the name the
// app uses: the window's content is laid out edge to edge, behind the system bars.
package d5

import android.view.Window
import androidx.core.view.WindowCompat

object WindowInsetsHelper {
    @JvmStatic
    fun layoutEdgeToEdge(window: Window) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }
}
