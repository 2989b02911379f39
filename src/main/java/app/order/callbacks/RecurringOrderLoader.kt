/*
 * Collects the selected order's detail flow from the dialog's view model and passes every status
 * to RecurringStatusCollector.
 */
package app.order.callbacks

import com.quanebex.core.model.orders.RecurringOrder
import kotlinx.coroutines.CoroutineScope

class RecurringOrderLoader(
    val dialog: RecurringOrderMenuDialog,
    val order: RecurringOrder
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        dialog.viewModel.getOrderDetailFlow(order.orderId)
            .collect(RecurringStatusCollector(dialog))
    }
}
