/*
 * Observes LiveData-style values for the home screen. The user-details kind stores the details and
 * currency, then refreshes the UI. The recurring-order kind hides loading and then either routes
 * to editing the recurring order or shows a confirm/edit reminder dialog. The dialog is kept in
 * the activity's pendingRequest, which the next recurring order checks before showing another.
 */
package app.home

import androidx.lifecycle.Observer
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.core.model.user.UserDetails
import com.quanebex.gasable.R
import com.quanebex.gasable.home.HomeActivity
import app.dialog.DialogConfig
import app.dialog.MessageDialog
import storage.UserStorage

// kind 0 handles loaded user details, any other kind handles a loaded recurring order
internal class HomeObserver(private val activity: HomeActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val details = value as UserDetails?
                if (details != null) {
                    activity.homeViewModel.userName.value = null
                    UserStorage.userStorage.save(details)
                    val currency = details.currency
                    UserStorage.userStorage.saveCurrency(if (currency == null) "" else currency)
                    activity.updateUIWithUserDetails(details)
                }
            }
            else -> {
                val order = value as RecurringOrder?
                if (order != null) {
                    // This ends the loading that homeStartupCoroutine starts before requesting the
                    // recurring popup order.
                    activity.homeViewModel.orderCount.value = null
                    activity.hideLoading()
                    if (order.showRecurringPopup) {
                        // Orders flagged for editing skip the dialog and go straight to the edit
                        // route for their id.
                        if (order.editOrder) {
                            activity.homeViewModel.selectedStore.value = EditRecurringOrderRoute(order.orderId)
                        } else {
                            // do not stack a second reminder over one that is still showing
                            val pendingRequest = activity.pendingRequest
                            if (pendingRequest != null && pendingRequest.dialog?.isShowing == true) {
                                return
                            }
                            // For example, a timeFrom of 9 and a timeTo of 11 gives "9 - 11",
                            // which is inserted into the confirmation text.
                            val dates = "${order.timeFrom} - ${order.timeTo}"
                            val message = String.format(activity.getString(R.string.order_recurring_confirmation), dates)
                            val config = DialogConfig(activity)
                            config.style = 0
                            config.setNeutralText(R.string.recurring_order_reminder)
                            config.title = message
                            config.showDivider = true
                            config.dismissible = true
                            config.showCheckbox = false
                            config.cancelable = false
                            config.setOkText(R.string.confirm)
                            // Kind 0 is wired to confirm and kind 1 to edit.
                            config.positiveListener = RecurringOrderClickListener(activity, order, 0)
                            config.setCancelText(R.string.edit_title)
                            config.negativeListener = RecurringOrderClickListener(activity, order, 1)
                            val dialog = MessageDialog(config)
                            // The dialog is stored before it is shown, so the showing-check above
                            // applies to the next emission.
                            activity.pendingRequest = dialog
                            dialog.show()
                        }
                    }
                }
            }
        }
    }
}
