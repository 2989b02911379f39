/*
 * Removes a recurring order through the version-two API and reports the outcome as an ApiStatus.
 * The order id is sent as a request map. Success yields Success(true), and a rejected response or
 * a thrown exception yields an Error with a readable message.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.RecurringOrderRequest
import com.quanebex.core.model.orders.RecurringOrderResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Flow that emits the result of removing a recurring order
 */
class RecurringOrderFlow(private val orderId: String, private val repository: RecurringOrderViewModel) : suspend (FlowCollector<ApiStatus<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiStatus<Boolean>>) {

        val request = RecurringOrderRequest(orderId)

        try {
            val api = repository.retrofit.getApiV2()
            val response: RecurringOrderResponse = api.removeRecurringOrder(AppUtils.toMap(request))
            // Only the success flag is read here. No response data reaches the emission, so
            // callers get just true.
            if (response.isSuccess()) {
                collector.emit(ApiStatus.Success(data = true))
            } else {
                collector.emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (e: HttpException) {
            collector.emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
