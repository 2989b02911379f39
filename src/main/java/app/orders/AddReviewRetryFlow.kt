/*
 * Posts a review for one order through the v3 addOrderReview call and emits an ApiStatus to the
 * given collector: Success(true) when the response reports success, otherwise an Error carrying
 * the server message.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.AddReviewRequest
import kotlinx.coroutines.flow.FlowCollector

class AddReviewRetryFlow(
    val content: String,
    val rating: Int,
    val repository: OrderRepository,
    val orderId: Int
    ) :  suspend (FlowCollector<ApiStatus<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<Boolean>>){
        try{
            val body = AddReviewRequest(content,rating)
            val response = repository.retrofit.getApiV3().addOrderReview(orderId, body)
            val status = when {
                response.isSuccess() -> ApiStatus.Success(true)
                else -> ApiStatus.Error(response.getMessage())
            }
            collector.emit(status)
        }catch (ex: ApiException){
            // Exceptions are caught rather than rethrown, so the collector receives an Error
            // status; ApiException is matched first so it goes through errorToMessage.
            collector.emit(ApiStatus.Error(ErrorMessages.errorToMessage(ex)))
        }catch (ex: Exception){
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(ex)))

        }
    }

}
