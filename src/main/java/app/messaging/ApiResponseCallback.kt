package app.messaging

import androidx.lifecycle.MutableLiveData
import app.api.ErrorMessages
import app.orders.UserDetailsViewModel
import app.storage.UserStorage
import com.quanebex.core.model.user.UserDetailsResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers user details to the user repository: kind 9 (loaded details) to sensorUpdated, which
 * the verification screen watches as its user state, and kind 6 (a profile update's reply) to
 * userDetails, kind 7 (reloaded details) kept as the signed-in user's and given to userDetails. A
 * refusal or a failed call becomes the repository's message.
 */
class ApiResponseCallback(private val repository: UserDetailsViewModel, private val kind: Int) :
    Callback<UserDetailsResponse> {
    override fun onResponse(call: Call<UserDetailsResponse>, response: Response<UserDetailsResponse>) {
        val body = response.body()
        when {
            body == null -> repository.state.value = ErrorMessages.responseToMessage(response)
            !body.hasResult() -> repository.state.value = Message(body.msg, 0)
            kind == 9 -> (repository.sensorUpdated as MutableLiveData<Any?>).value = body.results
            kind == 7 -> {
                UserStorage.userStorage.save(body.results)
                repository.userDetails.value = body.results
            }
            else -> repository.userDetails.value = body.results
        }
    }

    override fun onFailure(call: Call<UserDetailsResponse>, t: Throwable) {
        repository.reportError(t)
    }
}
