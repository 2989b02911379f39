/*
 * Loads review reasons from the v3 API and emits them as a PaymentResult: ReasonedSuccess with the
 * data when the response has data, otherwise MessageError with the server message. Exceptions are
 * printed and turned into MessageError, ApiException via errorToMessage and others via
 * exceptionToMessage.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import kotlinx.coroutines.flow.FlowCollector

class ReviewReasonsFlow(
    val repository: OrderRepository
) : suspend (FlowCollector<PaymentResult>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PaymentResult>) {

        try {
            val apiResponse  = repository.retrofit.getApiV3().getReviewReasons()
            val result = when {
                apiResponse.hasData -> ReasonedSuccess(apiResponse.getData)
                else -> MessageError(apiResponse.getMessage())
            }
            collector.emit(result)
        }catch (ex: ApiException){
            ex.printStackTrace()
            collector.emit(MessageError(ErrorMessages.errorToMessage(ex)))
        }catch (ex: Exception){
            ex.printStackTrace()
            collector.emit(MessageError(ErrorMessages.exceptionToMessage(ex)))
        }
    }
}
