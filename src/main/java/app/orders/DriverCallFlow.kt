/*
 * Fetches the driver request list through the v2 API and emits an ApiStatus into the given
 * collector. The status is Success with the results when the response has a result, and otherwise
 * Error with the response message. Thrown errors also become Error, so callers get a status
 * instead of an exception.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.DriverCallRequest
import kotlinx.coroutines.flow.FlowCollector
import rb.n_2

class DriverCallFlow(
    private val repository: OrderRepository
) {
    suspend operator fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        val request = DriverCallRequest()
        try {
            val response = repository.retrofit.getApiV2().getDriverUserRequest(AppUtils.toMap(request))
            if (response.hasResult()) {
                collector.emit(ApiStatus.Success(response.results!!))
            } else {
                collector.emit(ApiStatus.Error(response.getMessage()))
            }
        } catch (e: n_2) {
            collector.emit(
                ApiStatus.Error(
                    ErrorMessages.errorToMessage(
                        e
                    )
                )
            )
        } catch (e: Exception) {
            collector.emit(
                ApiStatus.Error(
                    ErrorMessages.exceptionToMessage(
                        e
                    )
                )
            )
        }
    }
}
