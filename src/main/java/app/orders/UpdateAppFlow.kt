/*
 * Posts the app info request as a map to updateUserAppInfo and emits one ApiStatus; thrown
 * failures become Error messages.
 */
package app.orders

import app.api.ErrorMessages
import app.util.toMap
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.UpdateAppRequest
import rb.n_2

suspend fun Da.i<ApiStatus<Any>>.UpdateAppFlow(
    owner: PaymentViewModel, body: UpdateAppRequest
) {
    try {
        val data = owner.retrofit.getApiV2().updateUserAppInfo(body.toMap())
        if (data.isSuccess()) {
            // Only the outcome is reported; the reply's results are not passed on.
            emit(ApiStatus.Success(true))
        } else {
            emit(ApiStatus.Error(msg = data.getMessage()))
        }
    } catch (e: n_2) {
        emit(ApiStatus.Error(msg = ErrorMessages.errorToMessage(e)))
    } catch (e: Exception) {
        emit(ApiStatus.Error(msg = ErrorMessages.exceptionToMessage(e)))
    }
}
