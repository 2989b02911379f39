/*
 * Sends a latitude and longitude to the V2 detectStore endpoint and emits the StoresResponse
 * results as ApiStatus.Success, or an ApiStatus.Error with a mapped message.
 */
package app.orders

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.StoresRequest
import com.quanebex.core.model.orders.StoresResponse
import app.api.ErrorMessages
import app.util.AppUtils
import app.network.ApiException

internal class StoresCall(
    private val latitude: Double,
    private val longitude: Double,
    private val repository: ApiDataSource
) {
    suspend operator fun invoke(emit: Da.i<ApiStatus<Any?>>) {
        // Built outside the try, so an exception here propagates to the caller.
        val request = StoresRequest(
            latitude = latitude,
            longitude = longitude
        )
        try {
            val result = AppUtils.toMap(request)
            val response = repository.retrofit.getApiV2()
                .detectStore(result) as StoresResponse
            // Success depends on hasResult, and results!! assumes that a true hasResult means
            // results is non-null.
            val data = if (response.hasResult())
                ApiStatus.Success(response.results!!)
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
