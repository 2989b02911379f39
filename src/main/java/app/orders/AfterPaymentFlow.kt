package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import app.network.ApiException
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.AfterPaymentRequest
import kotlinx.coroutines.flow.FlowCollector

internal class AfterPaymentFlow(
    private val collector: FlowCollector<ApiStatus<Boolean>>,
    private val repository: PaymentViewModel,
    private val request: AfterPaymentRequest
) {

    /**
     * Failures, including building the field map, are emitted as an Error status instead of being
     * thrown to the caller.
     */
    suspend operator fun invoke() = try {
        val fields = request.toMap()
        val response = repository.retrofit.paymentApi().payOrderCallback(fields = fields)
        // Only isSuccess is checked, so the response body is ignored and Success always carries
        // true.
        if (response.isSuccess) collector.emit(ApiStatus.Success(true))
        else collector.emit(ApiStatus.Error(message = response.message))
    }
    catch (e: ApiException) { collector.emit(ApiStatus.Error(message = e.errorToMessage())) }
    catch (e: Exception) { collector.emit(ApiStatus.Error(message = e.exceptionToMessage())) }

}
