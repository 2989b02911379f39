package app.ui.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.orders.UserDetailsViewModel
import app.util.AppUtils
import com.quanebex.core.model.devices.ApproveSensorRequest
import com.quanebex.core.model.devices.RemoveSensorRequest
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.devices.SensorListResponse
import com.quanebex.core.model.devices.SensorProduct
import com.quanebex.core.model.devices.SensorRequest
import com.quanebex.core.model.devices.SensorResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared by the smart-device screens of one activity: loads the user's sensors and those waiting
 * for approval, and approves, rejects or removes a sensor through the sensor API.
 */
class SensorViewModel(val repository: UserDetailsViewModel) : ViewModel() {

    /** The state of the device screens; the activity observes it. */
    val stateListener = MutableLiveData<Int>()

    /** Fired when the sensor network details are to be sent to the sensor. */
    val networkEvent = MutableLiveData<Any?>()

    /** The user's sensors. */
    val sensorsLiveData = MutableLiveData<List<Sensor>?>()

    /** The sensors waiting for the user's approval. */
    val pendingSensors = MutableLiveData<List<Sensor>?>()

    /**
     * The result of an approve, reject, remove or edit: true when the server accepted it. An edit's
     * result comes through the repository (DeviceResponseCallback).
     */
    val sensorList = repository.sensorUpdated

    /** The message of a failed request. */
    val sensorError = MutableLiveData<Message?>()

    /** The sensor loaded for editing. */
    val selectedProductId = MutableLiveData<Sensor?>()

    /** The sensor just created; DeviceResponseCallback posts it into the repository. */
    val productDetails = repository.createdSensor

    /** The products a sensor can be set up for, posted by the product list's callback. */
    val selectedProduct = repository.sensorProducts

    /** The detail screen clears each result it has handled through these names. */
    val sensorEvent get() = selectedProductId
    val doneEvent get() = sensorList
    val successEvent get() = productDetails

    fun fetchSensors(userId: String) {
        repository.retrofit.getApiV2().getSensors(AppUtils.toMap(SensorRequest(userId)))
            ?.enqueue(SensorListCallback(sensorsLiveData))
    }

    fun loadPendingSensors(userId: String) {
        repository.retrofit.getApiV2().getPendingApprovalSensors(AppUtils.toMap(SensorRequest(userId)))
            ?.enqueue(SensorListCallback(pendingSensors))
    }

    fun approveSensor(sensorId: String, userId: String) {
        repository.retrofit.getApiV2().approveSensor(AppUtils.toMap(ApproveSensorRequest(userId, sensorId)))
            ?.enqueue(SensorActionCallback())
    }

    fun rejectSensor(sensorId: String, userId: String) {
        repository.retrofit.getApiV2().rejectSensor(AppUtils.toMap(ApproveSensorRequest(userId, sensorId)))
            ?.enqueue(SensorActionCallback())
    }

    fun removeSensor(sensorId: String, userId: String) {
        repository.retrofit.getApiV2().removeSensor(AppUtils.toMap(RemoveSensorRequest(userId, sensorId)))
            ?.enqueue(SensorActionCallback())
    }

    fun onError(t: Throwable) {
        t.printStackTrace()
        sensorError.postValue(Message(t.message, 0))
    }

    /** Posts the sensors of a successful reply, or the server's message otherwise. */
    private inner class SensorListCallback(val target: MutableLiveData<List<Sensor>?>) : Callback<SensorListResponse> {
        override fun onResponse(call: Call<SensorListResponse>, response: Response<SensorListResponse>) {
            val body = response.body()
            if (response.isSuccessful && body != null && body.isSuccess()) {
                target.postValue(body.results ?: emptyList())
            } else {
                sensorError.postValue(Message(body?.msg ?: response.message(), 0))
            }
        }

        override fun onFailure(call: Call<SensorListResponse>, t: Throwable) = onError(t)
    }

    /** Posts whether the server accepted the change, and its message when it did not. */
    private inner class SensorActionCallback : Callback<SensorResponse> {
        override fun onResponse(call: Call<SensorResponse>, response: Response<SensorResponse>) {
            val body = response.body()
            val success = response.isSuccessful && body != null && body.isSuccess()
            if (!success) {
                sensorError.postValue(Message(body?.msg ?: response.message(), 0))
            }
            sensorList.postValue(success)
        }

        override fun onFailure(call: Call<SensorResponse>, t: Throwable) = onError(t)
    }
}
