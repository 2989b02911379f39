/*
 * Loads the details of one review from the v3 API. It emits only their ratings as a Success, or an
 * Error built from the response message or a caught exception.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.products.ReviewDetailsResponse
import rb.n_2

class ReviewRatingsCollector(
    private val apiClient: RetrofitApiClient,
    private val reviewId: Int,

    ) {
    suspend fun collect(flow: Da.i<ApiStatus<*>>) {
        try {
            val response = apiClient.retrofit.getApiV3()
                .getStoreReviewDetails(reviewId, 1) as ReviewDetailsResponse
            if (response.hasData) {
                flow.emit(ApiStatus.Success(response.getData.ratings))
            } else {
                flow.emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (n: n_2) {
            flow.emit(ApiStatus.Error(ErrorMessages.errorToMessage(n)))
        } catch (e: Exception) {
            flow.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
