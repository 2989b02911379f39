/*
 * Fetches the available payment methods through the unauthenticated getPaymentMethods call. It
 * sends an empty CardsRequest as fields and emits the untyped results as Success, or an Error
 * message.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import app.util.AppUtils
import rb.n_2 as ApiException
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.payment.CardsRequest
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodsFlow(
    private val collector: FlowCollector<ApiStatus<Any>>,
    private val repository: PaymentViewModel
) {

    suspend operator fun invoke() {
        try {
            val request = CardsRequest()
            val fields = AppUtils.toMap(request)
            val response = repository.retrofit.getApiV2().getPaymentMethods(fields)
            if (response.hasResult()) collector.emit(ApiStatus.Success(response.results!!))
            else collector.emit(ApiStatus.Error(response.getMessage()))
        }
        catch (e: ApiException) { collector.emit(ApiStatus.Error(e.errorToMessage())) }
        catch (e: Exception) { collector.emit(ApiStatus.Error(e.exceptionToMessage())) }
    }

}
