/*
 * Reacts to each status from an ApiStatus flow. Loading shows the activity spinner and other
 * statuses hide it. An error shows its message and dismisses, while success saves the returned
 * user details and currency, applies the language string held in onBackPressed, then dismisses.
 */
package app.settings

import android.content.Context
import app.checkout2.LanguageManager
import app.reminder.ReminderHelper
import app.storage.UserStorage
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.user.UserDetails
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector
import resources.StringResources

class ApiStatusCollector(
    val tag: Context,
    val onDismiss: () -> Unit,
    val onBackPressed: String,
) : FlowCollector<ApiStatus<Any>> {
    override suspend fun emit(value: ApiStatus<Any>) {
        val status = value as ApiStatus<*>
        // The spinner changes for every status, and this happens before the error and success
        // branches below.
        if (status is ApiStatus.Loading) {
            (StringResources.activityOf(this.tag) as BaseActivity).showLoading()
        } else {
            (StringResources.activityOf(this.tag) as BaseActivity).hideLoading()
        }
        if (status is ApiStatus.Error) {
            val msg = status.msg
            ReminderHelper.showCookie(StringResources.activityOf(this.tag), msg)
            this.onDismiss()
        } else if (status is ApiStatus.Success) {
            // The success payload is cast to UserDetails, so any other payload type throws here.
            val userDetails = status.data as UserDetails
            UserStorage.userStorage.setUserDetails(userDetails)
            val currencySymbol = userDetails.currency ?: ""
            UserStorage.userStorage.setCurrency(currencySymbol)
            // The !! means StringResources.activityOf must return non-null here, or this call
            // throws.
            LanguageManager.getInstance().setLanguage(
                this.onBackPressed,
                StringResources.activityOf(this.tag)!!,
            )
            // Loading and statuses other than Error or Success never reach onDismiss.
            this.onDismiss()
        }
    }
}
