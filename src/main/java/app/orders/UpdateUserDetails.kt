/*
 * Sends profile changes to the v2 API as a flow that emits Success with the response results, or
 * Error with the server message or an exception-derived message.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.user.UpdateUserDetailsRequest
import kotlinx.coroutines.flow.flow

fun UserRepository.updateUserDetails(updateRequest: UpdateUserDetailsRequest) = flow {
    try {
        // The update request is sent as a map built by AppUtils.toMap.
        val response = retrofit.getApiV2().updateProfile(AppUtils.toMap(updateRequest))
        if (response.hasResult()) {
            emit(ApiStatus.Success(data = response.results!!))
        } else {
            emit(ApiStatus.Error(msg = response.getMessage()))
        }
    } catch (e: ApiException) {
        emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
    } catch (e: Exception) {
        emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
    }
}
