/*
 * Turns each ApiStatus from a payment submission into UI effects and order calls. The loading
 * state follows Loading, and a successful Confirmation is routed by paymentType and paymentOption.
 * The result state must already hold a PaymentController, or null, because both the web checkout
 * and the MADA branch read it from there.
 */
package app.payment2

import Fa.c_2
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.callbacks.PaymentResultCallback
import app.checkout2.PaymentController
import app.order.compose.setBooleanState
import app.hilt.PaymentActionLambda
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.Confirmation
import com.quanebex.core.model.orders.Order
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reacts to the payment confirmation status: shows errors, opens the point checkout page,
 * hands MADA details to the payment controller or completes the order.
 */
class PaymentStatusCollector(
    private val order: Order,
    private val activity: BaseActivity,
    private val callback: c_2,
    private val loadingState: MutableState<*>,
    private val repository: PaymentViewModel,
    private val orderId: String,
    private val resultState: MutableState<*>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Anything emitted that is not an ApiStatus, null included, throws ClassCastException
        // here.
        val status = value as ApiStatus<*>
        val isLoading = status is ApiStatus.Loading
        // This runs before the when, so every Error or Success clears the loading flag before it
        // is handled.
        setBooleanState(loadingState as MutableState<Boolean>, isLoading)

        when (status) {
            is ApiStatus.Error -> {
                activity.showMessage(status.msg)
            }
            is ApiStatus.Success<*> -> {
                val confirmation = status.data as Confirmation
                val paymentType = confirmation.paymentType
                val paymentDetails = confirmation.paymentDetails
                // Routing: type 1 goes to the MADA check further down, type 2 goes to point
                // checkout, and null or any other value, such as 3, completes the order at once.
                if (paymentType == null || paymentType.toInt() != 1) {
                    if (paymentType != null && paymentType.toInt() == 2) {
                        // Only the exact string "1" counts as success; another value, or null
                        // details, falls through to the message branch.
                        if (paymentDetails?.pointCheckoutSuccess == "1") {
                            val url = paymentDetails?.pointCheckoutUrl ?: ""
                            // With no controller in the result state, nothing is launched and no
                            // message is shown.
                            val controller = resultState.value as PaymentController?
                            if (controller != null) {
                                // This callback gets the web page's result code and data once the
                                // page returns.
                                val tapListener = PaymentResultCallback(order, callback, repository, activity, loadingState, orderId)
                                val className = "com.quanebex.gasable.payment.PaymentWebViewActivity"
                                val activity2 = controller.activity
                                // Class.forName resolves the page class at runtime and throws
                                // ClassNotFoundException if it is absent. The intent is built on
                                // the controller's activity, not on this collector's.
                                val webIntent = Intent(activity2, Class.forName(className))
                                webIntent.putExtra("POINT_URL", url)
                                (activity2 as BaseActivity).launchForResult(
                                    webIntent
                                ) { code, data -> PaymentActionLambda(tapListener, 8).invoke(ActivityResult(code, data), null) }
                            }
                        } else {
                            val message = paymentDetails?.message
                            // A null or empty message is skipped, so a failed point checkout with
                            // no text shows nothing.
                            if (message != null && message.length != 0) {
                                activity.showMessageText(paymentDetails?.message)
                            }
                        }
                    } else {
                        repository.completeOrder(orderId)
                    }
                } else if (confirmation.paymentOption == "MADA" && paymentDetails != null) {
                    (resultState.value as PaymentController?)?.startPayment(paymentDetails)
                } else {
                    // Type 1 with another option, or MADA without payment details, completes the
                    // order directly.
                    repository.completeOrder(orderId)
                }
            }
            else -> {}
        }
    }
}
