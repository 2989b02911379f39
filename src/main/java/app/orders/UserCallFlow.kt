/*
 * Sends the stored UserCallRequest through the v2 API and emits an ApiStatus into the collector.
 * The status is Success(true) when the response reports success, and otherwise Error with its
 * message. Thrown n_2 errors are mapped with errorToMessage and any other Exception with
 * exceptionToMessage, so failures arrive as Error rather than propagating.
 */
package app.orders

import app.api.ErrorMessages
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.UserCallRequest
import kotlinx.coroutines.flow.FlowCollector
import rb.n_2

class UserCallFlow(
    private val repository: OrderRepository,
    private val request: UserCallRequest
) {
    suspend operator fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        try {
            val response =
                repository.retrofit.getApiV2().sendDriverUserRequest(AppUtils.toMap(request))
            if (response.isSuccess()) {
                collector.emit(ApiStatus.Success(true))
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
