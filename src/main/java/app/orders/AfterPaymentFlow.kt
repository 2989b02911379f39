/*
 * Reports a finished payment to the authenticated API's payOrderCallback endpoint and emits one
 * ApiStatus telling whether the server accepted it.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import rb.n_2 as ApiException
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.AfterPaymentRequest
import kotlinx.coroutines.flow.FlowCollector

internal class AfterPaymentFlow(
    private val repository: PaymentViewModel,
    private val request: AfterPaymentRequest
) : suspend (FlowCollector<ApiStatus<Boolean>>) -> Unit {

    /**
     * The request is flattened into a field map. A successful response emits true. Otherwise the
     * response message is emitted, or the mapped message of a caught exception.
     */
    override suspend fun invoke(collector: FlowCollector<ApiStatus<Boolean>>) = try {
        val fields = AppUtils.toMap(request)
        val response = repository.retrofit.getApiV2Authed().payOrderCallback(fields)
        if (response.isSuccess()) collector.emit(ApiStatus.Success(true))
        else collector.emit(ApiStatus.Error(response.getMessage()))
    }
    catch (e: ApiException) { collector.emit(ApiStatus.Error(e.errorToMessage())) }
    catch (e: Exception) { collector.emit(ApiStatus.Error(e.exceptionToMessage())) }

}
