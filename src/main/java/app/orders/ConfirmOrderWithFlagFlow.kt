/*
 * Picks createRecurringOrder when useRecurringApi is true, else updateRecurringOrder, on the v2
 * API and emits one ApiStatus for the reply; thrown failures become Error messages.
 */
package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.ConfirmationRequest
import rb.n_2

suspend fun Da.i<ApiStatus<Any>>.ConfirmOrderWithFlagFlow(
    useRecurringApi: Boolean, owner: RecurringOrderViewModel, body: ConfirmationRequest
) {
    try {
        val data = if (useRecurringApi) {
            owner.retrofit.getApiV2().createRecurringOrder(body)
        } else {
            owner.retrofit.getApiV2().updateRecurringOrder(body)
        }
        if (data.isSuccess()) {
            // If isSuccess holds but results is null, the !! throws and the Exception catch emits
            // Error.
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
