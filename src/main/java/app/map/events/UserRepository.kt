package app.map.events

import app.location.DualSlotState
import charging.stations.ChargingStationViewModel
import com.quanebex.core.model.location.Target
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the chargers around [location]; the nearest one's location goes to the map state's
 * callback (CameraPositionLambda kind 1).
 */
class UserRepository(
    private val viewModel: ChargingStationViewModel,
    private val location: Target,
    private val mapState: DualSlotState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadNearbyStations(location.latitude, location.longitude, CameraPositionLambda(mapState, 1))
    }
}
