package app.splash2

import androidx.activity.OnBackPressedCallback
import com.quanebex.gasable.splash.AdminNotificationsActivity

/**
 * Handles back presses while enabled: kind 0 leaves AdminNotificationsActivity through
 * navigateHomeOrFinish; other kinds run the given function.
 */
class BackPressCallback(private val target: Any, private val kind: Int) : OnBackPressedCallback(true) {
    @Suppress("UNCHECKED_CAST")
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (target as AdminNotificationsActivity).navigateHomeOrFinish()
            else -> (target as () -> Any?).invoke()
        }
    }
}
