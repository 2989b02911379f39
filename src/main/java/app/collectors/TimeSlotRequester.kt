/*
 * Builds a TimeSlotsRequest from the view model's loaded count and the given products, then copies
 * each value of TimeSlotsFlow into the view model's uiState.
 */
package app.collectors

import kotlinx.coroutines.flow.flow
import app.orders.InitialState
import app.orders.TimeSlotsFlow
import com.quanebex.core.model.orders.TimeSlotsRequest
import com.quanebex.core.model.products.Product

class TimeSlotRequester(

    private val viewModel: MarketplaceViewModel,
    private val shopId: String,
    private val productIds: List<Product>,
    private val typeId: Int?
) {
    suspend fun requestTimeSlots(
    ) {
        // Read once, so changes to the count during the request are not seen.
        val loadedCount = viewModel.loadedCount.intValue

        val request = TimeSlotsRequest(

            loadedCount,
            shopId,
            "1",
            null,
            null,
            productIds,
            null,
            null,
            typeId,
            null
        )

        // Put the state back to its initial value before the request
        viewModel.uiState.value = InitialState

        // Suspends until the flow completes; uiState ends holding the last value emitted.
        flow { TimeSlotsFlow(viewModel.orderTimeRepository, request)(this) }.collect { viewModel.uiState.value = it }
    }
}
