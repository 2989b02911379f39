/*
 * Builds a confirmation request and, when one is built, emits Loading and then relays every value
 * of the repository's confirm call; a null request ends the flow empty.
 */
package app.checkout

import app.cart.OrderManager
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OrderCheckoutViewModel.submitConfirmationFlow(orderState: OrderManager): Flow<Any?> {
    return flow {
        val createOrderRequest = buildConfirmationRequest(orderState)
        createOrderRequest?.let {
            emit(ApiStatus.Loading)
            orderRepository.confirmOrder(it)
                .collect { value -> emit(value) }
        }
    }
}
