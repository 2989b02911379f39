package app.orders

import androidx.lifecycle.MutableLiveData
import app.api.ApiClientProvider
import app.messaging.ApiResponseCallback as ResultCallback
import app.util.AppUtils
import com.quanebex.core.model.api.ApiStatus as ApiResult
import com.quanebex.core.model.devices.Sensor
import com.quanebex.core.model.devices.SensorProduct
import com.quanebex.core.model.devices.SensorResponse as DeviceStatusResponse
import com.quanebex.core.model.user.UserDetailsRequest
import com.quanebex.core.model.user.UserDetails

class UserDetailsViewModel(val retrofit: ApiClientProvider, kind: Int) : BaseViewModel(kind) {

    /**
     * DeviceResponseCallback posts true here after a sensor update succeeds.
     */
    val sensorUpdated = MutableLiveData<Boolean>()



    fun loadUserDetails(){
        val request = UserDetailsRequest()
        val call = retrofit.getApiV2()
            .getUserDetailsCall(AppUtils.toMap(request))
        // A null call means nothing loads; ResultCallback routes the result by type 9.
        call?.enqueue(ResultCallback(this, 9))
    }

    /** Loads the user details again: they are kept as the signed-in user's and posted to [userDetails]. */
    fun reload() {
        retrofit.getApiV2().getUserDetailsCall(AppUtils.toMap(UserDetailsRequest()))?.enqueue(ResultCallback(this, 7))
    }
    val userDetails = MutableLiveData<UserDetails?>()
    /**
     * DeviceResponseCallback posts here when sensor creation succeeds.
     */
    val createdSensor = MutableLiveData<Sensor>()

    /** The products a sensor can be set up for; the product list's callback posts them. */
    val sensorProducts = MutableLiveData<List<SensorProduct>?>()

    val sensorList = MutableLiveData<ApiResult<List<Sensor>>>()
    val deviceStatus=MutableLiveData<ApiResult<DeviceStatusResponse>>()

    val sensorError=MutableLiveData<Throwable>()

}
