/*
 * Observes verification LiveData in three modes chosen by the constructor. Mode 0 starts the
 * countdown when a value arrives. Mode 1 stores the fetched user details and, in a guest order
 * flow whose country and area match the order, sends a profile update with the saved location. Any
 * other mode stores the details and finishes verification. Null values are ignored in every mode.
 */
package app.account

import androidx.lifecycle.Observer
import app.location.AreaIdParser
import app.messaging.ApiResponseCallback
import app.storage.UserStorage
import app.util.AppUtils
import com.quanebex.core.model.user.UpdateUserDetailsRequest
import com.quanebex.core.model.user.UserDetails
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.gasable.user.fragments.VerificationFragment
import com.quanebex.lib.components.base.BaseActivity

class VerificationObserver(private val fragment: VerificationFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                if (o != null) {
                    fragment.hideLoading()
                    fragment.startCountdown(fragment.timeoutMinutes)
                }
            }
            1 -> {
                // The cast throws if the value is non-null and not a UserDetails.
                val details = o as UserDetails?
                if (details != null) {
                    fragment.hideLoading()
                    UserStorage.getInstance().saveUserDetails(details)
                    // A missing currency is stored as an empty string.
                    val currency = details.currency ?: ""
                    UserStorage.saveCurrency(currency)
                    // This is true only when the activity's intent carries the confirm_guest_order
                    // extra; a missing activity or intent counts as false.
                    val isOrderFlow = fragment.getActivity()?.getIntent()
                        ?.hasExtra("confirm_guest_order") == true
                    if (isOrderFlow && details.countryId == LoginFragment.orderCountryId) {
                        val areaId = details.areaId
                        if (areaId != null) {
                            val userAreaId = AreaIdParser.parseAreaId(areaId)
                            val orderAreaId = LoginFragment.orderAreaId
                            // The parsed area must be non-null and equal to the area captured on
                            // the login screen, so a parse that returns null never matches.
                            if (userAreaId != null && userAreaId == orderAreaId) {
                                var loc = LoginFragment.userLocation
                                // The login screen's location is preferred; the base activity's
                                // stored location is used only when that one is null and a host
                                // activity exists.
                                if (loc == null && fragment.getHostActivity() != null) {
                                    loc = BaseActivity.getUserLocation()
                                }
                                if (loc != null) {
                                    val user = fragment.getCurrentUser()
                                    // Any of user, area, city and address may be null, and the
                                    // request then carries null for that field.
                                    val userId = if (user != null) user.userId else null
                                    val area = loc.area
                                    val areaId2 = if (area != null) area.areaId else null
                                    val city = loc.city
                                    val cityId = if (city != null) city.cityId else null
                                    val address = loc.address
                                    val enAddress = if (address != null) address.enAddress else null
                                    // Latitude comes straight from storage, while longitude is
                                    // read from preferences under USER_LNG with a default of 0.
                                    val lat = UserStorage.getLatitude().toDouble()
                                    val preferences = UserStorage.preferences
                                    var storedLng = 0.0f
                                    try {
                                        storedLng = preferences.getFloat("USER_LNG", 0.0f)
                                    } catch (e: Exception) {
                                        // A value that can't be read as a float is reset to 0.
                                        preferences.edit().putFloat("USER_LNG", 0.0f).apply()
                                    }
                                    val lng = storedLng.toDouble()
                                    // The spinner is shown here and is not hidden in this
                                    // observer; the update's reply goes to ApiResponseCallback
                                    // with the user repository.
                                    fragment.showLoading()
                                    val viewModel = fragment.getViewModel()

                                    val request =
                                        UpdateUserDetailsRequest(userId, enAddress, cityId, areaId2, lat, lng)
                                    val repository = viewModel.userRepository
                                    repository.retrofit.getApiV2().updateProfileCall(AppUtils.toMap(request))
                                        .enqueue(ApiResponseCallback(repository, 6))
                                    // Returning here skips clearing the extra and finishing
                                    // verification, which wait for the update's reply. Without a
                                    // location the code falls through to the normal finish below.
                                    return
                                }
                            }
                        }
                    }
                    // This is reached in every non-null case except a sent update. Removing the
                    // extra means a later delivery is no longer treated as an order flow, and then
                    // verification ends.
                    fragment.getActivity()?.getIntent()?.removeExtra("confirm_guest_order")
                    fragment.finishVerification()
                }
            }
            else -> {
                val details2 = o as UserDetails?
                if (details2 != null) {
                    // The view model's userError is cleared before the details are saved.
                    fragment.getViewModel().userError.setValue(null)
                    fragment.hideLoading()
                    details2.toString()
                    UserStorage.getInstance().saveUserDetails(details2)
                    val currency2 = details2.currency ?: ""
                    UserStorage.saveCurrency(currency2)
                    fragment.finishVerification()
                }
            }
        }
    }
}
