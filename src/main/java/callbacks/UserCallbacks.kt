package callbacks

import app.checkout2.OnCancelPayment
import app.checkout2.PaymentController

/**
 * The payment session's link back to its owner (kind 23: a PaymentController). A cancelled,
 * declined or failed payment reaches the owner's result as OnCancelPayment with the gateway message.
 */
class UserCallbacks(val owner: Any, val kind: Int) {
    fun onCancelPayment(message: String) {
        (owner as PaymentController).onResult.invoke(OnCancelPayment(message))
    }
}
