/*
 * Does nothing when the view model has no selected order. Otherwise it collects the invoice fetch
 * for that order's id into an `InvoiceStatusCollector`, which gets the activity and the invoice
 * holder.
 */
package app.ui.content

import flows.BlockFlow
import app.orders.ui.OrderInvoiceFetcher
import app.orders.ui.OrderViewModel
import com.quanebex.lib.components.base.BaseActivity
import compose.MutableValue
import com.quanebex.core.model.orders.Invoice
import com.quanebex.core.model.orders.Order

suspend fun orderLoadCoroutine(
    viewModel: OrderViewModel,
    activity: BaseActivity,
    orderState: MutableValue<Invoice?>
) {
    (viewModel.selectedOrder.value as Order?)?.let { order ->
        val orderId = order.orderId
        BlockFlow(OrderInvoiceFetcher(viewModel, orderId)).collect(InvoiceStatusCollector(activity, order, orderState))
    }
}
