package settings

import app.util.AppUtils
import checkout.MutableOrderState
import com.quanebex.core.model.orders.OrderDetailsRequest
import kotlinx.coroutines.flow.FlowCollector

/** Loads the order of a pending review by its id and emits it; a failed load emits nothing. */
class ReviewFlowBuilder(private val viewModel: MutableOrderState, private val orderId: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val request = OrderDetailsRequest(orderId = orderId.toString())
        val response = try {
            viewModel.repository.retrofit.getApiV2().getOrderDetails(AppUtils.toMap(request))
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        if (response.hasResult()) collector.emit(response.results)
    }
}
