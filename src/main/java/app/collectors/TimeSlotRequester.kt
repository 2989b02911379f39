package app.collectors

import app.flow.FlowCollectLambda
import app.flow.SafeFlow
import app.orders.InitialState
import app.orders.TimeSlotsFlow
import com.quanebex.core.model.orders.TimeSlotsRequest

class TimeSlotRequester(

    private val viewModel: MarketplaceViewModel,
    private val shopId: String,
    private val productIds: ArrayList<Any?>,
    private val typeId: Int?
) {
    suspend fun requestTimeSlots(
    ) {
        // The loaded count is read once, when the request is built.
        val loadedCount = viewModel.loadedCount.intValue()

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
        viewModel.uiState.updateState(null, InitialState)

        // The state was reset to InitialState just before this flow starts, so it does not hold
        // the previous request's result while this one runs.
        SafeFlow(TimeSlotsFlow(viewModel.orderTimeRepository, request, null)).collect(FlowCollectLambda(viewModel, 8))
    }
}
