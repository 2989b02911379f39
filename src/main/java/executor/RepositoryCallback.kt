package executor

import app.api.ErrorMessages
import app.orders.ApiViewModel
import com.quanebex.core.model.user.LoginResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the sign-in reply (kind 7): the signed-in user goes to the login repository's
 * registerResult; a refusal or a failed call becomes the repository's message.
 */
class RepositoryCallback(private val repository: ApiViewModel, private val kind: Int) : Callback<LoginResponse> {
    override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
        val body = response.body()
        when {
            body == null -> repository.state.value = ErrorMessages.responseToMessage(response)
            body.hasResult() -> repository.registerResult.value = body.results!!
            else -> repository.state.value = Message(body.msg, 0)
        }
    }

    override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
        repository.reportError(t)
    }
}
