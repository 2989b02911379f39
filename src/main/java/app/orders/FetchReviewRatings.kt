/*
 * Loads a product's review ratings as a cold flow that emits an ApiStatus: Success with the
 * ratings, or Error with the server message or a message built from the caught exception.
 * FetchReviewRatings wraps that flow as a suspend block and forwards its emissions to the given
 * collector.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun RetrofitApiClient.fetchReviewRatings(productId: Int) = flow {
    try {
        // This runs only when the flow is collected, so each collection makes a fresh request.
        val response = retrofit.getApiV3().getProductReviewDetails(productId, 1)
        if (response.hasData) {
            emit(ApiStatus.Success(data = response.getData.ratings))
        } else {
            emit(ApiStatus.Error(response.getMessage()))
        }
    } catch (e: ApiException) {
        emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
    } catch (e: Exception) {
        emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
    }
}

/** The fetch above as the block a flow is built from, as UpdateStatusCollector builds it. */
class FetchReviewRatings(private val apiClient: RetrofitApiClient, private val productId: Int) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = collector.emitAll(apiClient.fetchReviewRatings(productId))
}
