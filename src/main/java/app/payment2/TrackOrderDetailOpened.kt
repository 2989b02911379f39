/*
 * Makes sure the state holds the requested order. When no order is cached, or its id differs, it
 * clears the state and loads by id. The open event is logged on every call.
 */
package app.payment2

import androidx.compose.runtime.MutableState
import app.checkout2.AnalyticsTracker
import com.quanebex.core.model.orders.Order

class TrackOrderDetailOpened(
    private val orderId: String,
    private val orderState: MutableState<Order?>,
    private val orderActions: PaymentViewModel
) {
    operator fun invoke() {
        if (orderState.value?.orderId != orderId) {
            orderState.value = null
            orderActions.loadOrder(orderId)
        }
        AnalyticsTracker.instance.trackEvent("order_detail_open", null, null)
    }
}
