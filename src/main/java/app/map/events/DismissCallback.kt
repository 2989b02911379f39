package app.map.events

import charging.stations.ChargingStationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the chargers around the given point, with the stores; no station is reported.
 */
class DismissCallback(
    private val viewModel: ChargingStationViewModel,
    private val latitude: Double,
    private val longitude: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadNearbyStations(latitude, longitude, null)
    }
}
