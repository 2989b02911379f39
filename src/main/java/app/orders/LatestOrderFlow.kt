/*
 * Builds a flow that requests one page of user orders and emits the first order when the list is
 * present and non-empty.
 */
package app.orders

import app.util.AppUtils
import com.quanebex.core.model.orders.UserOrdersRequest
import kotlinx.coroutines.flow.flow
import rb.n_2 as ApiException

class LatestOrderFlow(
    private val repository: RecurringOrderViewModel
) {
    fun createFlow() = flow {
        // Offset 0 with limit 1 fetches at most one order.
        val request = UserOrdersRequest(offset = 0, limit = 1)

        try {
            val response = repository.retrofit.getApiV2()
                .getUserOrders(AppUtils.toMap(request))

            // A null or empty list ends the flow without emitting. Caught exceptions do the same,
            // apart from printing, so collectors never receive an error value.
            response.results?.let {
                it.firstOrNull()?.let { order ->
                    emit(order)
                }
            }
        } catch (e: ApiException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
