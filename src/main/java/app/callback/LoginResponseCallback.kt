package app.callback

import app.api.ErrorMessages
import app.orders.ApiViewModel
import com.quanebex.core.model.user.ResendPinResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the reply to a resent verification code (kind 7): once the code is sent, the reply goes
 * to the login repository's storesResult, which restarts the countdown; a refusal or a failed call
 * becomes the repository's message.
 */
class LoginResponseCallback(private val repository: ApiViewModel, private val kind: Int) : Callback<ResendPinResponse> {
    override fun onResponse(call: Call<ResendPinResponse>, response: Response<ResendPinResponse>) {
        val body = response.body()
        when {
            body == null -> repository.state.value = ErrorMessages.responseToMessage(response)
            body.isSuccess() -> repository.storesResult.value = body
            else -> repository.state.value = Message(body.msg, 0)
        }
    }

    override fun onFailure(call: Call<ResendPinResponse>, t: Throwable) {
        repository.reportError(t)
    }
}
