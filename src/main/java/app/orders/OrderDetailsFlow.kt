/*
 * Builds a flow that fetches details for an order id given as text. It emits ApiStatus Success
 * when the response has a result, and Error with a message otherwise.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.OrderDetailsRequest
import kotlinx.coroutines.flow.flow
import rb.n_2 as ApiException

class OrderDetailsFlow(
    private val orderId: String,
    private val repository: RecurringOrderViewModel
) {

    fun createFlow() = flow {
        // The request is built outside try, so a failure while building it reaches the collector
        // instead of becoming an Error.
        val request = OrderDetailsRequest(orderId = orderId)

        try {
            val response = repository.retrofit.getApiV2()
                .getOrderDetails(AppUtils.toMap(request))

            // The !! depends on hasResult() holding whenever results is non-null.
            if (response.hasResult()) {
                emit(ApiStatus.Success(response.results!!))
            } else {
                emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (e: ApiException) {
            emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
