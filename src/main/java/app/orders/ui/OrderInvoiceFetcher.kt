/*
 * Emits ApiStatus.Loading to the given collector, then runs InvoiceFlow for the order id and
 * repository inside a flow builder and forwards what it emits to that collector.
 */
package app.orders.ui

import app.payment2.ForwardingCollector
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.orders.InvoiceFlow

internal class OrderInvoiceFetcher(
    private val viewModel: OrderViewModel,
    private val orderId: String
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(ApiStatus.Loading)
        // InvoiceFlow receives the builder's own collector, so its emissions become this flow's
        // values.
        val flow = flow<Any?> { InvoiceFlow(orderId, viewModel.orderRepository)(this) }
        flow.collect(ForwardingCollector(collector, 7))
    }
}
