/*
 * Builds an order-edit request and returns a flow that emits Loading first, then every status the
 * repository's submit call produces.
 */
package app.checkout

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.OrderEditRequest
import com.quanebex.core.model.products.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun OrderCheckoutViewModel.submitOrderEditFlow(
    orderRef: String,
    timeSlotId: Int?,
    notes: String,
    items: MutableList<Product>
): Flow<ApiStatus<*>> = flow {
    val editRequest = OrderEditRequest(orderRef, timeSlotId, notes, items)
    emit(ApiStatus.Loading)
    // Nothing is sent until the flow is collected, and each collection submits again.
    orderRepository.submitOrderEdit(editRequest).collect { emit(it) }
}
