/*
 * Pays an order by sending its id, optional token and amount to the authenticated payOrder call.
 * It emits the raw results as Success, or an Error message.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import rb.n_2 as ApiException
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.PaymentRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmationFlow(
    private val orderId: String,
    private val token: String?,
    private val amount: Int,
    private val repository: PaymentViewModel
) : suspend (FlowCollector<ApiStatus<Any>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ApiStatus<Any>>) {
        // The request is built before the try, so only the map conversion and the network call are
        // covered by the handlers below.
        val request = PaymentRequest(orderId, token, amount)
        try {
            val fields = AppUtils.toMap(request)
            val response = repository.retrofit.getApiV2Authed().payOrder(fields)
            // If results were null here, the NullPointerException from !! is caught by the
            // Exception handler and emitted as an Error.
            if (response.hasResult()) collector.emit(ApiStatus.Success(response.results!!))
            else collector.emit(ApiStatus.Error(response.getMessage()))
        }
        catch (e: ApiException) { collector.emit(ApiStatus.Error(e.errorToMessage())) }
        catch (e: Exception) { collector.emit(ApiStatus.Error(e.exceptionToMessage())) }
    }

}
