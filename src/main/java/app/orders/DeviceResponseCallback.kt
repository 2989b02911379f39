/*
 * Retrofit callback that passes sensor create and update responses back to a UserDetailsViewModel.
 * Good results are posted to createdSensor or sensorUpdated. Other responses become a Message with
 * code 0 on target, and transport failures go to reportError.
 */
package app.orders

import com.quanebex.core.model.devices.CreateSensorResponse
import com.quanebex.core.model.devices.SensorResponse
import com.quanebex.core.model.util.Message
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles sensor calls: type 0 handles sensor creation, any other type handles sensor updates.
 */
class DeviceResponseCallback<T>(
    private val owner: UserDetailsViewModel,
    private val type: Int
) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        val data = response.body()

        when (type) {
            0 -> {
                if (response.isSuccessful && data != null) {
                    owner.createdSensor.postValue((data as CreateSensorResponse).results)
                } else {
                    // A null body falls back to the HTTP status message.
                    val msg = if (data == null)
                        response.message()
                    else
                        (data as CreateSensorResponse).msg

                    // String concatenation turns a null msg into the text null instead of passing
                    // null.
                    owner.target.value = Message("" + msg, 0)
                }
            }
            else -> {
                // An update counts as done only when both the HTTP status and the body's isSuccess
                // agree; anything else falls through to the error message below.
                if (response.isSuccessful) {
                    val body = data as SensorResponse?
                    if (body != null && body.isSuccess()) {
                        owner.sensorUpdated.postValue(true)
                        // Code 1 marks a success, unlike the 0 used for errors.
                        owner.target.value = Message(body.msg, 1)
                        return
                    }
                }
                val msg = if (data == null)
                    response.message()
                else
                    (data as SensorResponse).msg

                owner.target.value = Message("" + msg, 0)
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        owner.reportError(t)
        // Only creation failures also print their stack trace.
        if (type == 0) {
            t.printStackTrace()
        }
    }

}
