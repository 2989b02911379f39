/*
 * Calls createOrder on the authenticated v2 API with the confirmation request and emits one
 * ApiStatus: Success with the results, or Error carrying the server message or the mapped
 * exception text.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.ConfirmationRequest
import rb.n_2

suspend fun Da.i<ApiStatus<Any>>.ConfirmOrderFlow2(
    owner: RecurringOrderViewModel, body: ConfirmationRequest
) {
    try {
        val data = owner.retrofit.getApiV2Authed().createOrder(body)
        if (data.hasResult()) {
            emit(ApiStatus.Success(data.results!!))
        } else {
            emit(ApiStatus.Error(msg = data.getMessage()))
        }
    } catch (e: n_2) {
        emit(ApiStatus.Error(msg = ErrorMessages.errorToMessage(e)))
    } catch (e: Exception) {
        emit(ApiStatus.Error(msg = ErrorMessages.exceptionToMessage(e)))
    }
}
