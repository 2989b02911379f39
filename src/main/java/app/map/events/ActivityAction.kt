package app.map.events

import androidx.compose.runtime.MutableState
import app.checkout2.LocationHelper
import com.quanebex.lib.components.base.BaseActivity
import locating.LocationActions
import slots.DualSlotState

/**
 * The answer to the location permission request of the location picker: once granted, the current
 * location is fetched; when denied nothing happens.
 */
class ActivityAction(
    private val locationHelper: LocationHelper,
    private val targetState: MutableState<Any?>,
    private val activity: BaseActivity,
    private val mapState: DualSlotState,
    private val enabledState: MutableState<Any?>
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            LocationActions.fetchCurrentLocation(activity, targetState, mapState, enabledState, locationHelper)
        }
    }
}
