/*
 * Reacts to each status from the contact-verification flow: Loading shows the spinner, Error
 * clears the PIN and shows the message, and Success stores the returned user and token and then
 * routes the user onward. Any other status only hides the spinner.
 */
package app.account

import app.api.AppConfig
import app.storage.UserStorage
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.user.User
import com.quanebex.core.model.user.UserDetails
import com.quanebex.gasable.user.fragments.VerificationFragment
import kotlinx.coroutines.flow.FlowCollector

class UserDetailsStatusCollector(private val fragment: VerificationFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws if an emitted value is not an ApiStatus.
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
        val userDetails = (status as ApiStatus.Success<*>).data as UserDetails
        val user =
            User(
                userDetails.userType,
                userDetails.contactNumber,
                userDetails.userId)
        // The user is set in memory first and then persisted under the LOGGED_IN_USER key by
        // reading that same field back.
        UserStorage.getInstance().currentUser = user
        UserStorage.getInstance().saveObject(UserStorage.getInstance().currentUser, "LOGGED_IN_USER")
        UserStorage.saveAccessToken(userDetails.token)
        // Both storage and the shared config receive the token, together with the user ID, before
        // routeUser runs.
        AppConfig.setConfig(accessToken = userDetails.token, appUserId = userDetails.userId)
        fragment.routeUser()
    }
}
