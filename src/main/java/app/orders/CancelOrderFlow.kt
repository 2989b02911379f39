/*
 * Cancels an order through the version-two API and reports the outcome to the collector as an
 * ApiStatus. A success response becomes Success(true), a rejected one becomes an Error carrying
 * the response message, and a thrown failure becomes an Error built by ErrorMessages, so the
 * collector receives failures as values.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.CancelOrderRequest
import com.quanebex.core.model.orders.CancelOrderResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Flow that emits the result of cancelling an order
 */
class CancelOrderFlow(private val orderId: String, private val accountId: String?, private val repository: RecurringOrderViewModel) : suspend (FlowCollector<ApiStatus<Boolean>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiStatus<Boolean>>) {

        // The request is built before the try block. accountId may be null and is passed through
        // unchanged.
        val request = CancelOrderRequest(orderId, accountId)

        try {
            val api = repository.retrofit.getApiV2()
            val response: CancelOrderResponse = api.cancelOrder(AppUtils.toMap(request))
            if (response.isSuccess()) {
                collector.emit(ApiStatus.Success(data = true))
            } else {
                collector.emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (e: HttpException) {
            val error = ErrorMessages.errorToMessage(e)
            collector.emit(ApiStatus.Error(error))
        } catch (e: Exception) {
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
