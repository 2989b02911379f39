/*
 * Submits an order edit. It reads the products and order time id from the order manager, builds a
 * place-order flow with the order id and driver note, and sends each status to
 * EditOrderStatusCollector.
 */
package app.checkout

import app.cart.OrderManager
import app.flow.PlaceOrderFlowBuilder
import app.flow.SafeFlow
import app.nav.Navigator
import com.quanebex.lib.components.base.BaseActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class EditOrderCoroutine(
    private val orderManager: OrderManager,
    private val orderId: String?,
    private val viewModel: OrderCheckoutViewModel,
    private val noteToDriverState: MutableState<Any?>,
    private val activity: BaseActivity,
    private val loadingState: MutableState<Any?>,
    private val navigator: Navigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The products are fetched with the argument true, once, before the flow is built.
        val products = orderManager.getProducts(true)
        // A null orderId becomes an empty string. noteToDriverState must hold a String, because a
        // null or any other value makes the cast throw before the flow exists.
        SafeFlow(
            PlaceOrderFlowBuilder(
                orderId ?: "",
                orderManager.getOrderTimeId(),
                noteToDriverState.value as String,
                products,
                viewModel
            )
        ).collect(
            EditOrderStatusCollector(
                activity, loadingState, orderManager,
                navigator
            )
        )

    }
}
