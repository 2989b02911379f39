package app.splash2

import com.quanebex.core.model.app.Maintenance
import com.quanebex.core.model.util.Message
import com.quanebex.gasable.splash.MaintenanceActivity
import app.storage.UserStorage

/**
 * Handles MaintenanceActivity's results: kind 0 a message, shown to the user; kind 1 the
 * maintenance state, and once maintenance is over the app starts again from the splash screen.
 */
class MaintenanceResultHandler(private val activity: MaintenanceActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        activity.hideLoading()
        when (kind) {
            0 -> activity.showMessage(value as Message?)
            else -> {
                val maintenance = value as Maintenance? ?: return
                if (!maintenance.maintenanceMode) {
                    UserStorage.userStorage.run { saveUserDetails(currentUserDetails()?.apply { maintenanceMode = false }) }
                    activity.navigateTo(
                        "com.quanebex.gasable.splash.SplashActivity",
                        shouldFinishCurrent = true,
                        clearTaskStack = true
                    )
                }
            }
        }
    }
}
