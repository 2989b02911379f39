/*
 * Posts a review for one order through the v3 addDriverReview call and emits the outcome as an
 * ApiStatus to the collector it is invoked with, so an instance can be passed as a flow block.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.AddReviewRequest
import kotlinx.coroutines.flow.FlowCollector

class AddReviewFlow(val content: String?, val rating: Int, val repository: OrderRepository, val orderId: Int) :  suspend (FlowCollector<ApiStatus<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<Boolean>>){
        try {
            // A null content is sent via orEmpty, so the request never carries null.
            val body = AddReviewRequest(content.orEmpty(),rating)
            val response = repository.retrofit.getApiV3().addDriverReview(orderId, body)
            val status = when {
                response.isSuccess() -> ApiStatus.Success(true)
                else -> ApiStatus.Error(response.getMessage())
            }
            collector.emit(status)
        }catch (ex: ApiException){
            collector.emit(ApiStatus.Error(ErrorMessages.errorToMessage(ex)))
        }catch (ex: Exception){
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(ex)))
        }
    }

}
