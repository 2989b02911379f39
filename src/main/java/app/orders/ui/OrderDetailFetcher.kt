/*
 * Emits ApiStatus.Loading to the given collector, then builds a flow from RecurringOrderFlow for
 * the order id and the view model's repository, and forwards its values to that collector.
 */
package app.orders.ui

import app.payment2.ForwardingCollector
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.orders.RecurringOrderFlow

internal class OrderDetailFetcher(
    private val viewModel: OrderViewModel,
    private val orderId: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Loading is sent before the repository flow is built, so collectors see it ahead of any
        // result.
        collector.emit(ApiStatus.Loading)
        val flow = flow(RecurringOrderFlow(orderId, viewModel.orderRepository))
        flow.collect(ForwardingCollector(collector, 6))
    }
}
