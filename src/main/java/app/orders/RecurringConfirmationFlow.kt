/*
 * Requests the confirmation details of a recurring order through the version-two API and emits
 * them as an ApiStatus. The order id is wrapped in a request and sent as a map. A response with a
 * result yields Success with it, while a response without one, or any exception, yields an Error.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Confirmation
import com.quanebex.core.model.orders.ConfirmationResponse
import com.quanebex.core.model.orders.RecurringOrderRequest
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Flow that emits the confirmation details of a recurring order
 */
class RecurringConfirmationFlow(private val orderId: String, private val repository: RecurringOrderViewModel) : suspend (FlowCollector<ApiStatus<Confirmation?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiStatus<Confirmation?>>) {

        val request = RecurringOrderRequest(orderId)

        try {
            val api = repository.retrofit.getApiV2()
            val response: ConfirmationResponse = api.confirmRecurringOrder(AppUtils.toMap(request))
            if (response.hasResult()) {
                collector.emit(ApiStatus.Success(response.results!!))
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
