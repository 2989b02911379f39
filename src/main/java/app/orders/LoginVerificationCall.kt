/*
 * Verifies a login SMS PIN, together with the device IMEI and messaging token, through the
 * authenticated V2 API. It emits either the session token or an error message as an
 * ApiStatus<String>. The class is itself a suspending function type, so an instance can be passed
 * wherever a suspend (emit) -> Unit block is expected.
 */
package app.orders

import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.user.LoginVerificationRequest
import com.quanebex.core.model.user.LoginVerificationResponse
import app.api.ErrorMessages
import app.util.AppUtils
import app.network.ApiException

internal class LoginVerificationCall(
    private val pinCode: String,
    private val imei: String,
    private val messagingToken: String,
    private val repository: ApiViewModel
) : suspend (Da.i<ApiStatus<String>>) -> Unit {
    override suspend fun invoke(emit: Da.i<ApiStatus<String>>) {
        try {
            val request = LoginVerificationRequest(
                loginVerificationCode = pinCode,
                imei = imei,
                messagingToken = messagingToken
            )
            // The request is flattened into a map by AppUtils.toMap, and verifyLoginSms receives
            // that map rather than the request object.
            val result = AppUtils.toMap(request)
            // If the endpoint returns another type, the cast throws ClassCastException, which the
            // generic Exception branch turns into an emitted error.
            val response = repository.retrofit.getApiV2Authed()
                .verifyLoginSms(result) as LoginVerificationResponse
            val data = if (response.isSuccess()) {
                ApiStatus.Success<String>(response.token)
            } else {
                ApiStatus.Error(response.getMessage())
            }
            emit.emit(data)
        } catch (e: ApiException) {
            emit.emit(ApiStatus.Error(ErrorMessages.errorToMessage(e)))
        } catch (e: Exception) {
            emit.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
