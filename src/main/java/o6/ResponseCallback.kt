package o6

import app.splash2.SplashViewModel
import com.quanebex.core.model.app.MaintenanceResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delivers the maintenance check (kind 5) to the splash view model: the state to maintenanceData,
 * a refusal or a failed call to messageData.
 */
class ResponseCallback(private val viewModel: SplashViewModel, private val kind: Int) :
    Callback<MaintenanceResponse> {
    override fun onResponse(call: Call<MaintenanceResponse>, response: Response<MaintenanceResponse>) {
        val body = response.body()
        when {
            body == null -> viewModel.messageData.postValue(Message(response.message(), 0))
            body.hasResult() -> viewModel.maintenanceData.postValue(body.results)
            else -> viewModel.messageData.postValue(body.getMessage())
        }
    }

    override fun onFailure(call: Call<MaintenanceResponse>, t: Throwable) {
        viewModel.messageData.postValue(Message(t.message ?: "", 0))
    }
}
