package app.responses

import app.api.ErrorMessages
import app.orders.ApiViewModel
import com.quanebex.core.model.user.RegistrationResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the registration reply (kind 6) to the login repository's storeProductsResult, whose
 * observer acts on its success code; a failed call becomes the repository's message.
 */
class ResponseCallback(private val repository: ApiViewModel, private val kind: Int) : Callback<RegistrationResponse> {
    override fun onResponse(call: Call<RegistrationResponse>, response: Response<RegistrationResponse>) {
        val body = response.body()
        if (body == null) {
            repository.state.value = ErrorMessages.responseToMessage(response)
        } else {
            repository.storeProductsResult.value = body
        }
    }

    override fun onFailure(call: Call<RegistrationResponse>, t: Throwable) {
        repository.reportError(t)
    }
}
