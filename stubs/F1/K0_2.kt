// Stand-in: androidx.core's WindowInsetsControllerCompat implementations (Impl20, and the subclasses
// L0_2 Impl23, M0_2 Impl26, O0_2 Impl30) under the names the app uses: S sets light status-bar icons,
// R light navigation-bar icons, through the real WindowInsetsControllerCompat of the window.
package F1

import android.view.View
import android.view.Window
import android.view.WindowInsetsController
import androidx.core.view.WindowInsetsControllerCompat

open class K0_2(window: Window?, keyboard: x3.c_2) {
    /** The window the controller acts on. */
    @JvmField
    var h: Window? = window

    private val view: View = keyboard.view

    private fun controller(): WindowInsetsControllerCompat? = h?.let { WindowInsetsControllerCompat(it, view) }

    /** setAppearanceLightStatusBars */
    fun S(light: Boolean) {
        controller()?.isAppearanceLightStatusBars = light
    }

    /** setAppearanceLightNavigationBars */
    fun R(light: Boolean) {
        controller()?.isAppearanceLightNavigationBars = light
    }
}

open class L0_2(window: Window, keyboard: x3.c_2) : K0_2(window, keyboard)

open class M0_2(window: Window, keyboard: x3.c_2) : L0_2(window, keyboard)

/** Built from the platform controller; its window is set afterwards (h). */
class O0_2(@Suppress("UNUSED_PARAMETER") insetsController: WindowInsetsController?, keyboard: x3.c_2) : K0_2(null, keyboard)
