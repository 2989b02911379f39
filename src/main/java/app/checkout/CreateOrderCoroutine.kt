package app.checkout

import app.cart.OrderManager
import app.flow.CreateOrderFlowBuilder
import app.flow.SafeFlow
import app.nav.Navigator
import com.quanebex.core.model.orders.OrderType
import com.quanebex.lib.components.base.BaseActivity
import compose.MutableState

class CreateOrderCoroutine(
    private val viewModel: OrderCheckoutViewModel,
    private val orderManager: OrderManager,
    private val activity: BaseActivity,
    private val orderType: OrderType,
    private val loadingState: MutableState<Boolean>,
    private val navigator: Navigator
) {
    /**
     * orderType is not part of the create request. It reaches only the collector, which uses it
     * solely to pick the analytics event name.
     */
    suspend operator fun invoke() {
        SafeFlow(CreateOrderFlowBuilder(viewModel, orderManager)).collect(
            CreateOrderStatusCollector(
                activity,
                orderType,
                loadingState,
                orderManager,
                navigator
            )
        )
    }
}
