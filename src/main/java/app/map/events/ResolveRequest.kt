/*
 * Runs one store lookup for a point and mirrors its progress into Compose state. Each status that
 * arrives while loadingStatusEmitter runs sets the loading flag, and a success replaces the store
 * list and then calls onLoaded.
 */
package app.map.events

import androidx.compose.runtime.MutableState
import charging.stations.ChargingStationViewModel
import charging.stations.loadingStatusEmitter
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/**
 * Loads the stores around the given point into [stores]; [loading] shows while the request runs,
 * and [onLoaded] runs once they are in.
 */
class ResolveRequest(
    private val viewModel: ChargingStationViewModel,
    private val latitude: Double,
    private val longitude: Double,
    private val stores: MutableList<Any?>,
    private val onLoaded: () -> Unit,
    private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Statuses are handled in arrival order. The flag is recomputed from every status, so it
        // turns false again on success or on any other status that is not Loading.
        flow { loadingStatusEmitter(viewModel, latitude, longitude) }.collect { status ->
            loading.value = status is ApiStatus.Loading
            if (status is ApiStatus.Success<*>) {
                // Clearing first makes a success replace the list rather than append to it, so a
                // second success leaves only the latest stores.
                stores.clear()
                stores.addAll(status.data as List<Store>)
                // onLoaded runs after the list is filled, so it sees the new stores. It is never
                // called if no success arrives.
                onLoaded()
            }
        }
    }
}
