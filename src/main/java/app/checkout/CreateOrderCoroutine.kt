/*
 * Runs as a suspending block over a CoroutineScope that builds a create-order flow from the view
 * model and order manager, wraps it in SafeFlow, and hands each status it emits to
 * CreateOrderStatusCollector.
 */
package app.checkout

import app.cart.OrderManager
import app.flow.CreateOrderFlowBuilder
import app.flow.SafeFlow
import app.nav.Navigator
import com.quanebex.core.model.orders.OrderType
import com.quanebex.lib.components.base.BaseActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CreateOrderCoroutine(
    private val viewModel: OrderCheckoutViewModel,
    private val orderManager: OrderManager,
    private val activity: BaseActivity,
    private val orderType: OrderType,
    private val loadingState: MutableState<Any?>,
    private val navigator: Navigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The collector gets the same orderManager plus the activity, order type, loading state
        // and navigator, so its dialog listeners and success handler work on this order.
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
