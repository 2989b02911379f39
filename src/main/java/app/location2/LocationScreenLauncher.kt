/*
 * Starts the location selection flow in a coroutine: it checks permission and location-service
 * status, logs the open event, then waits one second. After that it asks the activity for location
 * permission with a result action holding the helper, address, enabled flag, activity, map state
 * and target, so the outcome can update them.
 */
package app.location2

import app.compose.support.hasLocationPermission
import app.permissions.PermissionResultAction
import com.quanebex.core.model.location.Target
import com.quanebex.lib.components.base.BaseActivity
import app.checkout2.LocationHelper as UserLocationManager
import slots.DualSlotState as MapViewState
import app.checkout2.AnalyticsTracker
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun LocationScreenLauncher(
    helper: UserLocationManager,
    activity: BaseActivity,
    targetState: MutableState<Target?>,
    locationEnabled: MutableState<Boolean>,
    addressState: MutableState<String?>,
    mapState: MapViewState
) {
    hasLocationPermission(helper.activity)
    helper.isLocationEnabled()
    // Both states are read here without using the results
    targetState.value.toString()
    locationEnabled.value
    AnalyticsTracker.instance.trackEvent("select_location_open", null, null)
    delay(1000L)
    activity.requestLocationPermission(
        PermissionResultAction(
            helper,
            addressState,
            locationEnabled,
            activity,
            mapState,
            targetState
        )
    )
}
