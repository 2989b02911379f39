package app.orders

import app.util.AppUtils
import collections.ListUtils
import com.quanebex.core.model.orders.UserOrdersRequest
import kotlinx.coroutines.flow.flow
import network.ApiException

class LatestOrderFlow(
    private val repository: RecurringOrderViewModel
) {
    fun createFlow() = flow {
        // Page 1 with pageSize 1 fetches at most one order.
        val request = UserOrdersRequest(page = 1, pageSize = 1)

        try {
            val response = repository.retrofit.getService()
                .getUserOrders(AppUtils.toMap(request))

            // Null results, an empty list and any exception all end the flow with no emission.
            response.results?.let {
                ListUtils.first(it)?.let { order ->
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
