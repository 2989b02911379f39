package app.flow

import app.cart.OrderManager
import app.checkout.OrderCheckoutViewModel
import app.checkout.submitNewConfirmationFlow
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the recurring order's create/update flow: the statuses of the view model's new
 * confirmation flow for [orderManager]'s order, handed on to the collector.
 */
class CreateOrderFlowBuilder(
    private val viewModel: OrderCheckoutViewModel,
    private val orderManager: OrderManager,
) : suspend (FlowCollector<ApiStatus<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        viewModel.submitNewConfirmationFlow(orderManager).collect { collector.emit(it as ApiStatus<*>) }
    }
}
