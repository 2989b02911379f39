package app.checkout

import app.cart.OrderManager
import app.flow.PlaceOrderFlowBuilder
import app.flow.SafeFlow
import app.nav.Navigator
import com.quanebex.lib.components.base.BaseActivity
import compose.MutableState

class PlaceOrderCoroutine(
    private val orderManager: OrderManager,
    private val orderId: String?,
    private val viewModel: OrderCheckoutViewModel,
    private val noteToDriverState: MutableState<String>,
    private val activity: BaseActivity,
    private val loadingState: MutableState<Boolean>,
    private val navigator: Navigator
) {
    /**
     * Products and the pickup id are read once when invoked. The driver note is whatever the state
     * holds at that moment.
     */
    suspend operator fun invoke() {
        val products = orderManager.getProducts(true)
        SafeFlow(
            PlaceOrderFlowBuilder(
                orderId ?: "",
                orderManager.getPickupId(),
                noteToDriverState.value,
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
