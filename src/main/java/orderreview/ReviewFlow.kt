/*
 * Fetches the products of one order through the repository's API client and emits one ApiStatus
 * into the collector. The status is Success with the response data when the response has data, and
 * Error with the response message when it has none. Thrown exceptions are printed and also turned
 * into Error statuses through ErrorMessages.
 */
package orderreview

import app.api.ErrorMessages
import app.network.ApiException
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.products.ProductReview
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Loads the products of order [orderId], with their reviews when [withReviews], and emits one
 * status per call.
 */
class ReviewFlow(
    val viewModel: MutableOrderState,
    val orderId: Int,
    val withReviews: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (FlowCollector<ApiStatus<List<ProductReview>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<List<ProductReview>>>) {
        try {
            // The reviews flag is sent as an integer: 1 asks for reviews, 0 leaves them out.
            val response = viewModel.repository.retrofit.getApiV2()
                .getOrderProducts(orderId, if (withReviews) 1 else 0)
            val status = if (response.hasData) {
                ApiStatus.Success(response.getData)
            } else {
                ApiStatus.Error(response.getMessage())
            }
            collector.emit(status)
        } catch (ex: ApiException) {
            ex.printStackTrace()
            collector.emit(ApiStatus.Error(ErrorMessages.errorToMessage(ex)))
        } catch (ex: Exception) {
            ex.printStackTrace()
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(ex)))
        }
    }
}
