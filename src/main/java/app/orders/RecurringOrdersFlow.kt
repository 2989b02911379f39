/*
 * Builds a flow that fetches the recurring order list. It emits OrdersSuccess on a result, or
 * MessageErrorState2 carrying a message for an unsuccessful response or a caught exception.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.orders.RecurringOrderListRequest
import kotlinx.coroutines.flow.flow
import rb.n_2 as ApiException

class RecurringOrdersFlow(
    private val repository: RecurringOrderViewModel
) {

    fun createFlow() = flow {
        val request = RecurringOrderListRequest()

        try {
            val response = repository.retrofit.getApiV2()
                .getRecurringOrders(AppUtils.toMap(request))

            if (response.hasResult()) {
                // Null results become an empty list, so a successful emission always carries a
                // list.
                emit(OrdersSuccess(response.results ?: emptyList()))
            } else {
                emit(MessageErrorState2(response.getMessage()))
            }
        } catch (e: ApiException) {
            // Stack traces are printed before mapping, with ApiException checked ahead of the
            // general Exception.
            e.printStackTrace()
            emit(MessageErrorState2(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            e.printStackTrace()
            emit(MessageErrorState2(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
