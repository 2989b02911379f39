/*
 * Builds a flow that fetches details for a numeric order id. It emits an ApiStatus Success with
 * the results, or Error with a message.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.OrderDetailsRequest
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class OrderDetailsByIdFlow(
    private val orderId: Int,
    private val repository: RecurringOrderViewModel
) {

    fun createFlow() = flow {
        try {
            // The Int id is turned into text for the request. Because this happens inside try, a
            // failure here also becomes an Error.
            val request = OrderDetailsRequest(orderId = orderId.toString())
            val response = repository.retrofit.getApiV2()
                .getOrderDetails(AppUtils.toMap(request))

            if (response.hasResult()) {
                emit(ApiStatus.Success(response.results!!))
            } else {
                emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (e: HttpException) {
            // Retrofit throws HttpException for non-2xx responses, and errorToMessage maps it.
            // Unlike the sibling flows, neither branch prints a stack trace.
            emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
