/*
 * Builds a confirmation request and, when one is built, emits Loading and then relays the
 * repository's confirm call, passing whether the order type is new; a null request emits nothing.
 */
package app.checkout

import app.cart.OrderManager
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OrderCheckoutViewModel.submitNewConfirmationFlow(orderState: OrderManager): Flow<Any?> {
    return flow {
        val createOrderRequest = buildConfirmationRequest(orderState)
        createOrderRequest?.let {
            emit(ApiStatus.Loading)
            orderRepository.confirmOrderWithFlag(orderState.orderType.isNew(), it)
                .collect { value -> emit(value) }
        }
    }
}
