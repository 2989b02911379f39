/*
 * Fetches active orders for a default CurrentOrderRequest, converted to a map, through the
 * repository's v2 API. It then emits one state: OrdersSuccess with the orders, or
 * MessageErrorState2 with a message taken from the response or from the caught exception.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import app.util.AppUtils
import com.quanebex.core.model.orders.ActiveOrdersResponse
import com.quanebex.core.model.orders.CurrentOrderRequest
import kotlinx.coroutines.flow.FlowCollector
import rb.n_2

class ActiveOrdersFlow(private val repository: RecurringOrderViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.apply {
            try {
                val response: ActiveOrdersResponse =
                    repository.retrofit.getApiV2().getActiveOrders(AppUtils.toMap(CurrentOrderRequest()))
                if (response.hasResult()) {
                    // A missing results object or orders list becomes an empty list, so success
                    // always carries a non-null list.
                    emit(OrdersSuccess(response.results?.orders ?: emptyList()))
                } else {
                    emit(MessageErrorState2(response.getMessage()))
                }
            } catch (e: n_2) {
                emit(MessageErrorState2(e.errorToMessage()))
            } catch (e: Exception) {
                emit(MessageErrorState2(e.exceptionToMessage()))
            }
        }
    }

}
