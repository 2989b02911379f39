/*
 * Click handler for the profile screen, where the constructor kind picks the action: saving edited
 * account details, clearing the preferred driver, logging out, deleting the account, choosing a
 * driver, opening the more menu, or asking for logout confirmation. Network actions build a
 * request object, turn it into a map with AppUtils.toMap, get a Retrofit call from the
 * user-details view model's API, and enqueue it with a callback object bound to that view model,
 * so responses are handled there, not here. The confirmation dialog reuses this class with kind 2
 * as its positive action.
 */
package app.sidemenu.listeners

import android.util.Patterns
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.core.CompositeHandler
import app.core.TypedDelegate
import app.dialog.DialogConfig
import app.hilt.ViewClickListener
import app.core.CompositeHandler as AccountDeleteCallback
import app.storage.UserStorage
import app.ui3.DialogHelper
import app.util.AppUtils
import app.work.TaggedDelegate
import com.quanebex.core.model.orders.AreaDriversRequest
import com.quanebex.core.model.user.AccountDeleteRequest
import com.quanebex.core.model.user.LogoutRequest
import com.quanebex.core.model.user.UpdateAccountRequest
import com.quanebex.gasable.R
import com.quanebex.gasable.sidemenu.ProfileActivity
import kotlinx.coroutines.launch

class ProfileClickListener(val activity: ProfileActivity, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = activity.binding
                // Both names are trimmed, but only the first name is required; an empty last name
                // is sent as is.
                val firstName = binding.firstName.text.toString().trim()
                val lastName = binding.lastName.text.toString().trim()
                if (firstName.length == 0) {
                    activity.showInfoMessage(
                        activity.getResources().getString(R.string.enter_your_first_name)
                    )
                    return
                }
                val email = binding.email.text.toString().trim()
                if (email.length == 0 || !Patterns.EMAIL_ADDRESS
                        .matcher(email).matches()) {
                    activity.showInfoMessage(
                        activity.getResources().getString(R.string.require_email_address)
                    )
                    return
                }
                // The phone is neither trimmed nor validated.
                val phone = binding.phone.text.toString()
                val preferredDriverId = activity.preferredDriverId
                val request = UpdateAccountRequest(
                    firstName,
                    lastName,
                    email,
                    "",
                    phone,
                    preferredDriverId
                )
                val result = activity.viewModel.userDetailsViewModel
                val call = result.retrofit.getApiV2().updateAccount(
                    AppUtils.toMap(request)
                )
                // If the API yields no call, nothing is sent.
                if (call != null) {
                    (call as retrofit2.Call<Any?>).enqueue(
                        TypedDelegate(result, 9)
                    )
                }
                // Loading is bound to the save button right after enqueueing, before any response
                // arrives.
                activity.bindLoadingToButton(activity.binding.saveButton)
            }
            1 -> {
                // Clears both the stored id and the shown driver name and detail.
                activity.preferredDriverId = ""
                activity.showPreferredDriver("", "")
            }
            2 -> {
                val userStorage = UserStorage.userStorage
                // When no user is logged in, this kind does nothing.
                if (userStorage.isLoggedIn()) {
                    val deviceId = UserStorage.userStorage.getDeviceId()
                    val result2 = activity.viewModel
                    val userStorage2 = UserStorage.userStorage
                    // A missing FCM token is sent as an empty string.
                    var fcmToken = userStorage2.getFcmToken()
                    if (fcmToken == null) fcmToken = ""
                    val deviceId2 = UserStorage.userStorage.getDeviceId()
                    // The coroutine in viewModelScope and the logout call below run independently,
                    // with no set order between them, and the coroutine is cancelled if the view
                    // model is cleared.
                    val block = LogoutCoroutine(result2, fcmToken, deviceId2)
                    result2.viewModelScope.launch(block = block)
                    val result3 = activity.viewModel.userDetailsViewModel
                    // The device id must be non-null here; a null throws after the coroutine above
                    // has already been launched.
                    val request2 = LogoutRequest(deviceId!!)
                    val call2 = result3.retrofit.getApiV2().logout(
                        AppUtils.toMap(request2)
                    )
                    if (call2 != null) {
                        (call2 as retrofit2.Call<Any?>).enqueue(
                            CompositeHandler(result3, 8)
                        )
                    }
                    // Loading is shown only after both logout requests have started.
                    activity.showLoading()
                }
            }
            3 -> {
                activity.showLoading()
                val userStorage = UserStorage.userStorage
                val user = userStorage.getUser()
                // With no stored user, a null user id is still sent.
                val userId = if (user != null) user.userId else null
                val userStorage2 = UserStorage.userStorage
                val preferences = UserStorage.preferences
                // The FCM token comes straight from the "refreshed_token" preference, with a
                // missing value becoming an empty string, unlike the logout path, which uses
                // getFcmToken.
                val refreshedToken = preferences.getString("refreshed_token", "")
                val fcmToken = refreshedToken ?: ""
                val deviceId = UserStorage.userStorage.getDeviceId()
                val result2 = activity.viewModel.userDetailsViewModel
                val request = AccountDeleteRequest(
                    userId,
                    deviceId,
                    fcmToken
                )
                val call = result2.retrofit.getApiV2().deleteUser(
                    AppUtils.toMap(request)
                )
                if (call != null) {
                    (call as retrofit2.Call<Any?>).enqueue(
                        AccountDeleteCallback(result2, 8)
                    )
                }
            }
            4 -> {
                // A cached, non-empty driver list opens the picker at once; a null or empty list
                // triggers a fetch instead.
                val value = activity.viewModel.drivers.value as Collection<*>?
                if (value != null && !value.isEmpty()) {
                    val list = activity.viewModel.drivers.value!!
                    activity.showDriverPicker(list)
                } else {
                    activity.showLoading()
                    val result2 = activity.viewModel.userDetailsViewModel
                    // The drivers request is built with no arguments.
                    val request = AreaDriversRequest()
                    val call = result2.retrofit.getApiV2().getDriversListByUser(
                        AppUtils.toMap(request)
                    )
                    if (call != null) {
                        (call as retrofit2.Call<Any?>).enqueue(
                            TaggedDelegate(result2, 9)
                        )
                    }
                }
            }
            5 -> {
                val inflater = activity.getLayoutInflater()
                val contentView = inflater.inflate(R.layout.dialog_profile_more, null)
                // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the true flag makes
                // the popup focusable.
                val popupWindow = PopupWindow(contentView, -1, -2, true)
                // The inflated layout must contain the delete view, or this throws.
                val deleteView = contentView.findViewById<TextView>(R.id.delete)!!

                // ViewClickListener kind 4 receives both the popup and the activity for the delete
                // action.
                val listener =
                    ViewClickListener(
                        4,
                        popupWindow,
                        activity
                    )
                deleteView.setOnClickListener(listener)
                // The menu opens anchored below the more button.
                popupWindow.showAsDropDown(activity.binding.moreButton)
            }
            else -> {
                val dialogConfig = DialogConfig(activity)
                dialogConfig.style = 0
                dialogConfig.setTitle(R.string.logout_title)
                dialogConfig.setText(R.string.sure_logout)
                dialogConfig.setOkText(R.string.yes)
                // Confirming runs kind 2 of this class, the logout path above.
                dialogConfig.positiveListener =
                    ProfileClickListener(activity, 2)
                dialogConfig.setCancelText(R.string.no)
                dialogConfig.cancelable = true
                DialogHelper.show(dialogConfig)
            }
        }
    }
}
