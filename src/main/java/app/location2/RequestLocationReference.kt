/*
 * A click handler that makes sure device location is on before running the enabled-state action.
 * That StateAction is built first. If location services are already on, it runs at once. Otherwise
 * the system location settings screen is launched for a result, and the same action goes to the
 * result handler.
 */
package app.location2

import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState
import app.balance.callbacks.BalanceEventHandler
import com.quanebex.core.model.location.Target
import com.quanebex.lib.components.base.BaseActivity
import app.checkout2.LocationHelper as UserLocationManager
import slots.DualSlotState as MapViewState

class RequestLocationReference(
    private val activity: BaseActivity,
    private val targetState: MutableState<Target?>,
    private val mapState: MapViewState,
    private val enabledState: MutableState<Boolean>,
    private val locationManager: UserLocationManager
) : () -> Unit {
    override fun invoke() {
        val onEnabled = StateAction(
            activity,
            locationManager,
            targetState,
            mapState,
            enabledState,
            0
        )
        if (locationManager.isLocationEnabled()) {
            onEnabled()
        } else {
            locationManager.activity.launchForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                BalanceEventHandler(3, locationManager, onEnabled)
            )
        }
    }
}
