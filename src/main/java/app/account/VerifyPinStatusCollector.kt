/*
 * Handles each status from the PIN-verification flow like the contact collector does, except that
 * a success carries only a token string. On success, the fragment's current user gets verification
 * status 2, the token is stored, and the user is saved and routed onward.
 */
package app.account

import app.api.AppConfig
import app.storage.UserStorage
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.gasable.user.fragments.LoginFragment
import com.quanebex.gasable.user.fragments.VerificationFragment
import kotlinx.coroutines.flow.FlowCollector

class VerifyPinStatusCollector(private val fragment: VerificationFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val status = value as ApiStatus<*>
        if (status is ApiStatus.Loading) {
            fragment.showLoading()
            return
        }
        fragment.hideLoading()
        if (status is ApiStatus.Error) {
            fragment.binding.pinField.setText("")
            fragment.showMessage((status as ApiStatus.Error).msg)
            return
        }
        if (status !is ApiStatus.Success<*>) return
        // The cast throws if a success carries anything other than a String.
        val token = (status as ApiStatus.Success<*>).data as String
        val user = fragment.getCurrentUser()
        // A null current user skips the status change here but is still assigned to storage below.
        if (user != null) {
            user.verificationStatus = 2
        }
        UserStorage.saveAccessToken(token)
        AppConfig.setConfig(accessToken = token)
        // The phone number held on the login screen is cleared once verification succeeds.
        LoginFragment.phoneNumber = ""
        UserStorage.getInstance().currentUser = fragment.getCurrentUser()
        UserStorage.getInstance().saveObject(UserStorage.getInstance().currentUser, "LOGGED_IN_USER")
        fragment.routeUser()
    }
}
