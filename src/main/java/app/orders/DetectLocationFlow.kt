/*
 * Sends the coordinates, as a map made from a DetectLocationRequest, to the v2 detectLocation call
 * and emits one ApiStatus, Success or Error.
 */
package app.orders

import app.api.ErrorMessages
import app.network.ApiException
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.location.DetectLocationRequest
import com.quanebex.core.model.util.Message
import kotlinx.coroutines.flow.flow

fun DetectLocationFlow(
    latitude: Double,
    longitude: Double,
    locationRepository: UserDetailsViewModel,
    skipErrorCheck: Boolean,
) = flow {
    val request = DetectLocationRequest(latitude, longitude)
    try {
        val response = locationRepository.retrofit.getApiV2().detectLocation(
            AppUtils.toMap(request)
        )
        // When skipErrorCheck is true, a failed response still takes the success branch. If
        // results is then null, the !! throws inside the try, and the Exception catch emits an
        // Error instead.
        if (!response.isSuccess && !skipErrorCheck) {
            emit(ApiStatus.Error(Message(response.message, 0)))
        } else {
            emit(ApiStatus.Success(response.results!!))
        }
    } catch (error: ApiException) {
        emit(ApiStatus.Error(ErrorMessages.errorToMessage(error)))
    } catch (error: Exception) {
        emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(error)))
    }
}
