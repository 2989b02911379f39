package callbacks

import app.orders.UserDetailsViewModel
import com.quanebex.core.model.devices.SensorProductsResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the sensor product list (kind 5): a successful reply posts its products to the
 * repository's sensorProducts; otherwise the server's message, or the HTTP status message, is set.
 */
class AccountDeleteCallback(
    private val repository: UserDetailsViewModel,
    private val kind: Int
) : Callback<SensorProductsResponse> {

    override fun onResponse(call: Call<SensorProductsResponse>, response: Response<SensorProductsResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.isSuccess()) {
            repository.sensorProducts.postValue(body.products ?: emptyList())
        } else {
            repository.messages.value = Message(body?.msg ?: response.message(), 0)
        }
    }

    override fun onFailure(call: Call<SensorProductsResponse>, t: Throwable) {
        repository.onError(t)
    }
}
