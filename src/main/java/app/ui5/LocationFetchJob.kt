/*
 * Requests place details for one coordinate through the shared PlacesHolder, tagged with the
 * controller's requestTag.
 */
package app.ui5

import app.checkout2.PlacesHolder
import app.checkout2.fetchPlace
import app.location.DualSlotState
import app.ui.ActionDispatcher
import com.quanebex.core.model.location.Target
import com.google.maps.android.compose.CameraPositionState

class LocationFetchJob(
    private val mapController: DualSlotState,
    private val target: Target,
    private val navState: CameraPositionState
) {

    suspend fun run() {
        // An ActionDispatcher built from the same controller and camera state is passed along with
        // the coordinates.
        PlacesHolder.instance.fetchPlace(
            mapController.requestTag,
            target.latitude,
            target.longitude,
            ActionDispatcher(16, mapController, navState)
        )
    }

}
