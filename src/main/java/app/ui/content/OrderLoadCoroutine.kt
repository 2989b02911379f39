package app.ui.content

import app.flow.BlockFlow
import app.orders.ui.OrderInvoiceFetcher
import app.orders.ui.OrderViewModel
import com.quanebex.lib.components.base.BaseActivity
import compose.MutableValue
import com.quanebex.core.model.orders.Order

/**
 * Does nothing when no order is selected. Otherwise it collects the selected order's invoice
 * status into orderState.
 */
suspend fun orderLoadCoroutine(
    viewModel: OrderViewModel,
    activity: BaseActivity,
    orderState: MutableValue<Order?>
) {
    viewModel.selectedOrder.value?.let { order ->
        val orderId = order.orderId
        BlockFlow(OrderInvoiceFetcher(viewModel, orderId, null)).collect(InvoiceStatusCollector(activity, order, orderState))
    }
}
