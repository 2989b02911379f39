/*
 * Confirms a contact number with its SMS verification code through the authenticated V2 API. It
 * emits the returned user details results, or an error message, as an ApiStatus<Any?>. Like
 * LoginVerificationCall, it is itself a suspending function type, and it converts thrown
 * ApiExceptions and other Exceptions into emitted errors.
 */
package app.orders

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.user.RegisterVerificationRequest
import com.quanebex.core.model.user.UserDetailsResponse
import app.api.ErrorMessages
import app.util.AppUtils
import app.network.ApiException

internal class RegisterVerificationCall(
    private val contactNumber: String,
    private val pinCode: String,
    private val repository: ApiViewModel
) : suspend (Da.i<ApiStatus<Any?>>) -> Unit {
    override suspend fun invoke(emit: Da.i<ApiStatus<Any?>>) {
        try {
            val request = RegisterVerificationRequest(
                contactNumber = contactNumber,
                smsVerificationCode = pinCode
            )
            val result = AppUtils.toMap(request)
            val response = repository.retrofit.getApiV2Authed()
                .verifyPhone(result) as UserDetailsResponse
            // Here hasResult decides success, not isSuccess. The results!! assertion relies on
            // hasResult implying non-null results; if it does not, the NullPointerException is
            // reported through exceptionToMessage.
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
