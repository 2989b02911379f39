/*
 * Serves as a flow body that emits ApiStatus.Loading, then runs the cancel-order flow for the
 * order and optional driver id, forwarding its values unchanged.
 */
package app.payment2

import app.orders.CancelOrderFlow
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LoadOrderFlow(private val viewModel: PaymentViewModel,private val orderId: String,
                    private val driverId: String?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Emitted before the inner flow starts, so it always comes first.
        collector.emit(ApiStatus.Loading)
        flow(CancelOrderFlow(orderId, driverId, viewModel.orderRepository))
            .collect(ForwardingCollector(collector, 0))
    }
}
