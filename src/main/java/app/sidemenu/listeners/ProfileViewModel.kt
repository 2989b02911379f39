package app.sidemenu.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.orders.PaymentViewModel
import app.orders.UserDetailsViewModel
import app.api.responseToMessage
import app.util.AppUtils
import com.quanebex.core.model.orders.AreaDriver
import com.quanebex.core.model.orders.AreaDriversRequest
import com.quanebex.core.model.orders.AreaDriversResponse
import com.quanebex.core.model.user.UpdateAccountRequest
import com.quanebex.core.model.user.UpdateAccountResponse
import com.quanebex.core.model.user.UserDetails
import com.quanebex.core.model.user.UserDetailsRequest
import com.quanebex.core.model.user.UserDetailsResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import storage.UserStorage

/**
 * The side-menu screens' view model: the profile (update, preferred driver), the notification
 * history (loaded through [payments]) and the promo code applied from a notification (through
 * [apiClient]).
 */
class ProfileViewModel(
    val userDetailsViewModel: UserDetailsViewModel,
    val payments: PaymentViewModel,
    val apiClient: PaymentViewModel
) : ViewModel() {

    /** The notification history; the history request's callback posts it into [payments]. */
    val notifications = payments.orderResult

    /** The result of applying a notification's promo code. */
    val status = apiClient.promoResult

    /** The last failed request's message, kept by the repository. */
    val messages = payments.state

    /** The drivers of the user's area, to pick a preferred one from. */
    val drivers = MutableLiveData<List<AreaDriver>>()

    /** The server's message once the profile is saved. */
    val updateSuccess = MutableLiveData<String>()

    /** The server's message when the profile was not saved. */
    val updateFailValidation = MutableLiveData<String>()

    val passwordValidation = MutableLiveData<String?>()
    val confirmPasswordValidation = MutableLiveData<String?>()

    /** The profile form's first name, last name and e-mail as edited (the form's two-way binding). */
    val firstName = MutableLiveData<String>()
    val lastName = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    /** The user details reloaded after a save. */
    val updatedDetails = MutableLiveData<UserDetails>()

    private val service get() = payments.retrofit.getApiV2()

    fun getAreaDrivers() {
        service.getDriversListByUser(AppUtils.toMap(AreaDriversRequest()))
            .enqueue(object : Callback<AreaDriversResponse> {
                override fun onResponse(call: Call<AreaDriversResponse>, response: Response<AreaDriversResponse>) {
                    val body = response.body()
                    if (body != null && body.isSuccess()) {
                        drivers.postValue(body.results ?: emptyList())
                    } else {
                        updateFailValidation.postValue(body?.msg ?: response.responseToMessage().msg)
                    }
                }

                override fun onFailure(call: Call<AreaDriversResponse>, t: Throwable) = payments.reportError(t)
            })
    }

    /**
     * Saves the profile as edited (the stored values where a field was not edited) with
     * [driverId] as the preferred driver; [driverName] is the text the driver field shows.
     */
    fun updateUserDetails(driverName: CharSequence?, driverId: String) {
        val details = UserStorage.userStorage.getUserDetails()
        val request = UpdateAccountRequest(
            firstName.value ?: details?.getFirstName(), lastName.value ?: details?.getLastName(),
            email.value ?: details?.getEmail(), null, details?.vatId, driverId
        )
        service.updateAccount(AppUtils.toMap(request)).enqueue(object : Callback<UpdateAccountResponse> {
            override fun onResponse(call: Call<UpdateAccountResponse>, response: Response<UpdateAccountResponse>) {
                val body = response.body()
                if (body != null && body.isSuccess()) {
                    updateSuccess.postValue(body.msg ?: "")
                    reloadUserDetails()
                } else {
                    updateFailValidation.postValue(body?.msg ?: response.responseToMessage().msg)
                }
            }

            override fun onFailure(call: Call<UpdateAccountResponse>, t: Throwable) = payments.reportError(t)
        })
    }

    private fun reloadUserDetails() {
        service.getUserDetailsCall(AppUtils.toMap(UserDetailsRequest())).enqueue(object : Callback<UserDetailsResponse> {
            override fun onResponse(call: Call<UserDetailsResponse>, response: Response<UserDetailsResponse>) {
                val details = response.body()?.results ?: return
                UserStorage.userStorage.saveUserDetails(details)
                updatedDetails.postValue(details)
            }

            override fun onFailure(call: Call<UserDetailsResponse>, t: Throwable) = payments.reportError(t)
        })
    }
}
