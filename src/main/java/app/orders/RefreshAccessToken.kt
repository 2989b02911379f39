/*
 * Requests a new access token as a flow that emits Success with the token, or Error with a
 * message.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.flow

fun UserRepository.refreshAccessToken() = flow {
    try {
        val response = retrofit.getApiV3().refreshAuthToken()
        // A response with data but no token yields Success with an empty string, not Error.
        if (response.hasData) emit(ApiStatus.Success(data = response.getData.accessToken ?: ""))
        else emit(ApiStatus.Error(response.getMessage()))
    } catch (e: ApiException) {
        emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
    } catch (e: Exception) {
        emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
    }
}
