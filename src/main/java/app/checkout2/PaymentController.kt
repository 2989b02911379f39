/*
 * Starts token requests through one PaymentSession and hands SDK activity results to its callback
 * manager. startPayment keeps only the payment details and startAddCard keeps only the card. That
 * choice later decides which CardSource onResult receives, and listener's ordinal separates order
 * payment from balance refill.
 */
package app.checkout2

import android.app.Activity
import android.content.Intent
import callbacks.UserCallbacks
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.PaymentDetails

class PaymentController (
    val activity: Activity,
    val listener: PaymentListener,
    val onResult: (CardSource) -> Unit
) {
    /**
     * Built with this controller as the callbacks' owner, which PaymentResultListener casts back
     * to reach onResult and listener.
     */
    val session = PaymentSession(activity, callbacks = UserCallbacks(this, 23))

    fun startPayment(parms: PaymentDetails) {
        PaymentSession.requestToken(session, null, parms, 1)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Only request code 222 with non-null data reaches the SDK; any exception it throws is
        // printed and swallowed.
        if (data != null && requestCode == 222){
            try {
                session.callbackManager.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.message
                e.printStackTrace()
            }
        }
    }

    /** Drops the card and payment details of the last token request. */
    fun resetDynamicRequest() {
        session.card = null
        session.details = null
    }

    fun startAddCard(card: Card) {
        PaymentSession.requestToken(session, card, null, 2)
    }
}
