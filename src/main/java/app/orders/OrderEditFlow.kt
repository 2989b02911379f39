/*
 * Sends the prepared OrderEditRequest, converted to a map, to editOrder and emits one ApiStatus.
 * The status is Success with the results when isSuccess() holds, otherwise Error with the
 * response's message or one mapped from the caught exception.
 */
package app.orders

import app.api.errorToMessage
import app.api.exceptionToMessage
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.OrderEditRequest
import kotlinx.coroutines.flow.FlowCollector
import rb.n_2

class OrderEditFlow(
    private val repository: RecurringOrderViewModel,
    private val request: OrderEditRequest
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        collector.apply {
            try {
                val response = repository.retrofit.getApiV2().editOrder(request.toMap())
                // A null success counts as failure, so only a success of 1 emits Success.
                if (response.isSuccess()) {
                    // A null results makes the !! throw, which the Exception branch turns into an
                    // Error.
                    emit(ApiStatus.Success(response.results!!))
                } else {
                    emit(ApiStatus.Error(response.getMessage()))
                }
            } catch (e: n_2) {
                emit(ApiStatus.Error(e.errorToMessage()))
            } catch (e: Exception) {
                emit(ApiStatus.Error(e.exceptionToMessage()))
            }
        }
    }
}
