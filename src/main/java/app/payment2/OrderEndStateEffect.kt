/*
 * Dismisses the active order sheet once the shared order is delivered or cancelled. With no order,
 * or with any other status, it does nothing.
 */
package app.payment2

import androidx.compose.runtime.MutableState
import app.nav.Navigator
import app.order.compose.dismissActiveOrderSheet
import app.order.request.OrderTrackingFragment
import com.quanebex.core.model.orders.Order

class OrderEndStateEffect(
    private val orderState: MutableState<Order?>,
    private val trackingSheet: OrderTrackingFragment,
    private val viewModel: Navigator
){
    operator fun invoke(){

        orderState.value?.takeIf { it.isDelivered() }
            ?.run {
                dismissActiveOrderSheet(trackingSheet,viewModel)
            }
            ?: orderState.value?.takeIf { it.isCancelled() }
                ?.run {
                    dismissActiveOrderSheet(trackingSheet,viewModel)
                }
    }
}
