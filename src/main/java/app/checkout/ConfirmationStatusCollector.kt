/*
 * Turns each status from the order submission flow into UI and analytics work. Every emission
 * first passes OrderNavigation.setFlag a loading flag that is true only for Loading. An error
 * shows a dialog with the error message, whose positive and dismiss listeners both get the order
 * manager and navigation controller. A success reads the Confirmation, clears the pending code,
 * forwards payment details when present, and schedules a ClickHandler for after the activity
 * transition. It then reports the purchase to Firebase and Adjust with the same order id, revenue
 * and currency.
 */
package app.checkout

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.checkout2.AnalyticsEvents
import app.checkout2.AnalyticsTracker
import app.dialog.DialogConfig
import app.dialog.DialogNegativeListener
import app.dialog.DialogPositiveListener
import app.ui.content.ClickHandler
import app.ui3.DialogHelper
import app.user.UserStorage
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Confirmation
import app.cart.OrderManager
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

class ConfirmationStatusCollector(
    val activity: BaseActivity,
    val onPaymentDetails: (Any?) -> Unit,
    val orderManager: OrderManager,
    val loadingState: MutableState<Any?>,
    val preferences: NavController,
) : FlowCollector<ApiStatus<*>> {
    override suspend fun emit(value: ApiStatus<*>) {
        // Called before the branch, so Error and Success pass false here before their own handling
        // runs.
        OrderNavigation.setFlag(
            loadingState,
            (value is ApiStatus.Loading)
        )
        when (value) {
            is ApiStatus.Error -> {
                val cb = DialogConfig(activity)
                cb.style = 0
                cb.title = value.msg.msg
                cb.setOkDefault()
                cb.positiveListener = (
                    DialogPositiveListener(
                        orderManager, preferences, 0
                    )
                )
                cb.onDismiss = (
                    DialogNegativeListener(
                        orderManager, preferences, 0
                    )
                )
                // The error dialog is set non-dismissible and non-cancelable with no checkbox, so
                // its listeners are its configured exits.
                cb.dismissible = false
                cb.showCheckbox = false
                cb.cancelable = false
                DialogHelper.show(cb)
            }

            is ApiStatus.Success<*> -> {
                // Assumes a Success payload on this flow is a Confirmation; any other type throws
                // ClassCastException here.
                val data = value.data as Confirmation
                UserStorage.userStorage.pendingCode = ""
                if (data.hasMadaParameters) {
                    onPaymentDetails(data.paymentDetails)
                }
                // ClickHandler.invoke is passed as a bound function reference, so it is not run
                // here but handed to runAfterTransition.
                activity.runAfterTransition (
                    ClickHandler(
                        data, orderManager, preferences, 7
                    )::invoke
                )

                // Report the purchase to Firebase Analytics and Adjust.
                val tracker = AnalyticsTracker.instance
                // Store orders use the key "store_order_created" and others "created_order"; the
                // key is looked up in AnalyticsEvents.eventNames to name the Adjust event.
                val event = if (orderManager.orderType.isStore()) "store_order_created" else "created_order"
                // A null total is reported as revenue 0.0 to both Firebase and Adjust.
                val revenue = data.totalPrice ?: 0.0
                val orderId = data.orderId.toString()
                val currency = UserStorage.userStorage.getUserDetails()?.currencyIso ?: ""
                val bundle = Bundle()
                bundle.putString("transaction_id", orderId)
                bundle.putString("currency", currency)
                bundle.putDouble("value", revenue)
                tracker.firebase.logEvent("purchase", bundle)
                val adjustEvent = AdjustEvent((AnalyticsEvents.eventNames as Map<*, *>)[event] as String?)
                adjustEvent.addCallbackParameter("device", "android")
                val userId = tracker.userDetails?.userId
                if (userId != null) {
                    adjustEvent.addCallbackParameter("userid", userId)
                }
                adjustEvent.setRevenue(revenue, currency)
                // The order id is the deduplication id, so repeated Success emissions for one
                // order share it on Adjust.
                adjustEvent.setDeduplicationId(orderId)
                Adjust.trackEvent(adjustEvent)
                bundle.toString()
            }
            is ApiStatus.Loading -> loadingState.value = true
        }
    }
}
