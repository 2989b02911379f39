/*
 * Handles a map camera that has come to rest. It may start an address lookup for the centre, and
 * after a user gesture it reports the centre to onLocation once that centre is more than 50 km
 * from the last reported point. That point lives in the shared AppHelpers.defaultScaleX (latitude)
 * and defaultScaleY (longitude).
 */
package app.ui5

import app.messaging.AppHelpers
import app.location.DualSlotState
import com.quanebex.core.model.location.Target
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class GpsTrackerJob(
    private val navState: CameraPositionState,
    private val mapController: DualSlotState,
    private val onFinished: (() -> Unit)?,
    private val onLocation: ((Double, Double) -> Unit)?,
    private val scopeA: CoroutineScope
) {

    suspend fun run() {
        // A moving camera is ignored; only a settled position is handled.
        if (navState.isMoving) {
            return
        }
        var t = navState.position
        val point = t.target
        val lat = point.latitude
        val lng = point.longitude
        val nav = mapController.resolveAddress

        if (nav) {
            var target = Target(lat, lng)
            // The lookup is launched in scopeA and not awaited, so it starts whichever branch
            // follows.
            scopeA.launch { LocationFetchJob(mapController, target, navState).run() }
        }

        // A move not started by a gesture resets the reference point to the current centre without
        // calling onLocation.
        if (navState.cameraMoveStartedReason != CameraMoveStartedReason.GESTURE) {
            if (onLocation != null) {
                AppHelpers.defaultScaleX = lat
                AppHelpers.defaultScaleY = lng
            }
            return
        }

        t = navState.position
        var zoom = t.zoom
        mapController.zoomHolder.setZoom(zoom)

        delay(1000)
        onFinished?.invoke()

        if (onLocation != null) {

            if (AppHelpers.defaultScaleX != 0.0 || AppHelpers.defaultScaleY != 0.0) {

                var p0 = Math.toRadians(lat)

                var p1 = Math.toRadians(lng)

                var p2 = Math.toRadians(AppHelpers.defaultScaleX)

                var p3 = Math.toRadians(AppHelpers.defaultScaleY)

                // Haversine distance in kilometres to the last reported position
                var h = sin((p3 - p1) / 2).pow(2) * (cos(p2) * cos(p0)) + sin((p2 - p0) / 2).pow(2)

                var temp = atan2(sqrt(h), sqrt(1 - h)) * 2

                var p4 = 6371.0 * temp
                var million = String.format(Locale.US, "%.2f", p4)

                if (million.toDouble() > 50) {

                    AppHelpers.defaultScaleX = lat
                    AppHelpers.defaultScaleY = lng
                    onLocation.invoke(lat, lng)
                } else {

                    return
                }

            } else {

                // When both stored values are 0.0, the first position is reported without a
                // distance check.
                AppHelpers.defaultScaleX = lat
                AppHelpers.defaultScaleY = lng

                onLocation.invoke(lat, lng)

            }

        }
        else {

            return
        }

    }

}
