package app.balance.callbacks

import android.os.Bundle
import android.view.View
import app.api.CallbackListener
import app.api.ResultMapper
import com.quanebex.gasable.R
import com.quanebex.gasable.payment.balance.AddBalanceActivity
import listeners.CookieConfig
import session.AppSession
import session.PaymentTaskListener
import tasks.CallbackExecutors

/**
 * Click handlers of [AddBalanceActivity]; [kind] selects which one runs.
 */
class AddBalanceClickListener(private val activity: AddBalanceActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> { activity.finish() }
            1 -> { // Open Profile to update email
                 val bundle = Bundle()
                 bundle.putBoolean("REQUEST_EMAIL_UPDATE", true)
                 activity.navigateToDefaults("com.quanebex.gasable.sidemenu.ProfileActivity", bundle = bundle)
            }
            2 -> {
                val selectedCard = activity.selectedCard
                // With no card selected, only an info message is shown and nothing is started.
                if (selectedCard != null) {
                    // A card without an agreementId goes through the add-card flow. A card with
                    // one proceeds directly to the refill.
                    if (selectedCard.agreementId == null) { activity.showLoading(); activity.paymentManager.startAddCard(activity.selectedCard!!) }
                    else { activity.logEvent("agree_continue_refill_balance"); activity.bindLoadingToButton(activity.binding.balanceConfirm)
                        // On success the task result goes to AddBalanceHandler kind 0, which requests the refill
                        val onToken = AddBalanceHandler(activity, 0)
                        val session = AppSession.getInstance()
                        // The task is built on the session's executor, and PaymentTaskListener is
                        // given the same session.
                        val task = session.task.continueWithTask(session.executor, PaymentTaskListener(session))
                        // The result mapper and the failure callback both forward to the same onToken
                        // handler, so either path leads to the refill request.
                        task.addOnSuccessListener(CallbackExecutors.MAIN, CookieConfig(ResultMapper(0, onToken)))
                        task.addOnFailureListener(CallbackListener(0, onToken))
                    }
                } else activity.showInfoMessage(activity.getString(R.string.balance_refill_select_method))
            }
            else -> { // Show the payment method picker
                 // "payment method" is the tag the dialog is registered under in the fragment
                 // manager.
                 activity.paymentRequest.show(activity.supportFragmentManager, "payment method")
            }
        }
    }
}
