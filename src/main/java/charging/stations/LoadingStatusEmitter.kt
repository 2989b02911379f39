/*
 * Emits ApiStatus.Loading first, then runs StoresCall for the coordinates with the view model's
 * repository and emits whatever result its callback receives.
 */
package charging.stations

import app.orders.StoresCall
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.loadingStatusEmitter(
    chargingStationViewModel: ChargingStationViewModel,
    latitude: Double,
    longitude: Double
) {
    emit(ApiStatus.Loading)
    app.orders.StoresCall(latitude, longitude, chargingStationViewModel.storeRepository)
        .invoke { result ->
            emit(result)
        }
}
