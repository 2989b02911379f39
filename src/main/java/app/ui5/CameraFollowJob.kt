/*
 * Animates the map camera onto a fixed target at a given zoom, but only while the shared follow
 * flag is on.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import app.order.compose.latLng
import com.quanebex.core.model.location.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

class CameraFollowJob(
    private val navState: CameraPositionState,
    private val target: Target,
    private val zoom: Float,
    private val followEnabled: MutableState<Boolean>
) {

    suspend fun run() {
        if (followEnabled.value) {
            // Tilt and bearing are passed as 0, so each follow also flattens and north-aligns the
            // map.
            val update = CameraUpdateFactory.newCameraPosition(
                CameraPosition(target.latLng(), zoom, 0f, 0f)
            )
            // animate suspends through the 1000 ms animation, so run returns only after it ends or
            // is cancelled.
            navState.animate(update, 1000)
        }
    }

}
