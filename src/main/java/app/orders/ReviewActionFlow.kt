/*
 * Calls the v3 skipOrderReview endpoint for one review id and emits Success(true) if the response
 * reports success, else an Error with its message. Thrown exceptions are printed and emitted as
 * Error statuses, ApiException through errorToMessage and anything else through
 * exceptionToMessage.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

class ReviewActionFlow(val repository: OrderRepository, val reviewId: Int): suspend (FlowCollector<ApiStatus<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<Boolean>>) {
        try {
            val status = repository.retrofit.getApiV3().skipOrderReview(reviewId).run {
                when {
                    isSuccess() -> ApiStatus.Success(true)
                    else -> ApiStatus.Error(getMessage())
                }
            }
            collector.emit(status)
        }catch (ex: ApiException){
            ex.printStackTrace()
            collector.emit(ApiStatus.Error(ErrorMessages.errorToMessage(ex)))
        }catch (ex: Exception){
            ex.printStackTrace()
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(ex)))
        }
    }
}
