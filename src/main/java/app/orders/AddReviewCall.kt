/*
 * Submits a product review (comment and rating) through the V3 API and reports the outcome to the
 * supplied emit target as an ApiStatus<Boolean>, so failures are emitted rather than thrown.
 */
package app.orders

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.AddReviewRequest
import app.api.ErrorMessages
import app.network.ApiException

internal class AddReviewCall(
    private val comment: String,
    private val rating: Int,
    private val repository: OrderRepository,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(emit: Da.i<ApiStatus<Boolean>>) {
        try {
            val result = AddReviewRequest(comment, rating)
            val response = repository.retrofit.getApiV3().addProductReview(page,pageSize,result)
            // Only isSuccess decides the outcome: a success carries just true and the response
            // body is dropped, while a failure carries the server's message.
            val data = if (response.isSuccess())
                ApiStatus.Success(true)
            else
                ApiStatus.Error(response.getMessage())
            emit.emit(data)
        } catch (e: ApiException) {
            emit.emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            emit.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
