package locating

import androidx.compose.runtime.MutableState
import app.checkout2.LocationHelper
import com.quanebex.core.model.location.Target
import com.quanebex.lib.components.base.BaseActivity
import slots.DualSlotState

/**
 * What the location picker does with the device's location.
 */
object LocationActions {

    /**
     * Records whether location services are on in [enabledState], then asks [locationHelper] for
     * the current location: it becomes the picked target and the map's target. When none can be
     * had, the activity's stored target location is used; without one nothing changes.
     */
    @JvmStatic
    fun fetchCurrentLocation(
        activity: BaseActivity,
        targetState: MutableState<Any?>,
        mapState: DualSlotState,
        enabledState: MutableState<Any?>,
        locationHelper: LocationHelper
    ) {
        enabledState.value = locationHelper.isLocationEnabled()
        val onTarget = { target: Target ->
            targetState.value = target
            mapState.targetState.value = target
        }
        locationHelper.fetchLocation(
            false,
            { _ -> activity.getTargetLocation()?.let(onTarget) },
            { latitude, longitude -> onTarget(Target(latitude as Double, longitude as Double)) }
        )
    }
}
