package app.account

import androidx.lifecycle.MutableLiveData
import app.api.ErrorMessages
import app.orders.OrderRepository
import com.quanebex.core.model.orders.DriverLocationResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the driver's location for a tracked order (kind 6): the location goes to the driver
 * repository's resultLiveData, which the tracking sheet observes; a refusal or a failed call
 * becomes the repository's message.
 */
class AccountDeleteCallback(private val repository: OrderRepository, private val kind: Int) :
    Callback<DriverLocationResponse> {
    override fun onResponse(call: Call<DriverLocationResponse>, response: Response<DriverLocationResponse>) {
        val body = response.body()
        when {
            body == null -> repository.state.value = ErrorMessages.responseToMessage(response)
            body.hasResult() -> (repository.resultLiveData as MutableLiveData<Any?>).postValue(body.results)
            else -> repository.state.value = Message(body.msg, 0)
        }
    }

    override fun onFailure(call: Call<DriverLocationResponse>, t: Throwable) {
        repository.reportError(t)
    }
}
