package app.flow

import app.checkout.OrderCheckoutViewModel
import app.checkout.submitOrderEditFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.products.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of an order edit's flow: the order [orderId] sent again with the store [pickupId], the
 * driver note and the products, through the view model's order edit flow.
 */
class PlaceOrderFlowBuilder(
    private val orderId: String,
    private val pickupId: Int?,
    private val note: String,
    private val products: List<Product>,
    private val viewModel: OrderCheckoutViewModel,
) : suspend (FlowCollector<ApiStatus<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        collector.emitAll(viewModel.submitOrderEditFlow(orderId, pickupId, note, products.toMutableList()))
    }
}
