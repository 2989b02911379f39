/*
 * Fetches the pending reviews through the v2 API and emits them to the collector as an ApiStatus
 * list. A BaseRequest is flattened to a map for the call; a response with a result yields Success,
 * any other an Error with the server message, and thrown exceptions become Error statuses with
 * their stack trace printed.
 */
package app.orders

import app.api.ErrorMessages
import app.collections.ListUtils
import app.network.ApiException
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.api.BaseRequest
import com.quanebex.core.model.app.PendingReview
import kotlinx.coroutines.flow.FlowCollector

class PendingReviewsFlow(val repository: OrderRepository): suspend (FlowCollector<ApiStatus<List<PendingReview>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<List<PendingReview>>>) {
        try {
            val status = repository.retrofit.getApiV2().run {
                val r = BaseRequest()
                val map = AppUtils.toMap(r)
                val response = getPendingReviews(map)
                when{
                    response.hasResult() -> {
                        val results = response.results
                        // A null results or a null reviewOrders falls back to an empty list.
                        val items = results?.reviewOrders ?: emptyList()
                        ApiStatus.Success(ListUtils.takeFrom(0, items))

                    }
                    else -> ApiStatus.Error(response.getMessage())
                }
            }

            collector.emit(status)
        }catch (ex: ApiException){
            collector.emit(ApiStatus.Error( ErrorMessages.errorToMessage(ex) ))

            ex.printStackTrace()
        }catch (ex: Exception){
            ex.printStackTrace()
            collector.emit(ApiStatus.Error( ErrorMessages.exceptionToMessage(ex) ))
        }
    }
}
