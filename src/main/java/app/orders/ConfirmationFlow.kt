package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import app.network.ApiException
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.PaymentRequest
import kotlinx.coroutines.flow.FlowCollector

internal class ConfirmationFlow(
    private val collector: FlowCollector<ApiStatus<Any>>,
    private val orderId: String,
    private val token: String,
    private val amount: Int,
    private val repository: PaymentViewModel
) {

    suspend operator fun invoke() {
        // Built outside try, so a failure while constructing PaymentRequest reaches the caller
        // instead of being emitted as Error.
        val request = PaymentRequest(orderId, token, amount)
        try {
            val fields = request.toMap()
            val response = repository.retrofit.paymentApi().payOrder(fields = fields)
            // If results is null despite hasResult(), the !! throws, and the generic catch emits
            // that as an Error.
            if (response.hasResult()) collector.emit(ApiStatus.Success(response.results!!))
            else collector.emit(ApiStatus.Error(message = response.message))
        }
        catch (e: ApiException) { collector.emit(ApiStatus.Error(message = e.errorToMessage())) }
        catch (e: Exception) { collector.emit(ApiStatus.Error(message = e.exceptionToMessage())) }
    }

}
