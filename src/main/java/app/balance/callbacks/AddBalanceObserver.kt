/*
 * Observes LiveData values for the balance top-up screen, and caseValue chooses which stream an
 * instance handles: 0 is the saved card list, 1 the refill response, 2 the balance after refill,
 * and any other value a Message event. Every branch casts the untyped value to its expected type
 * and does nothing more with it when it is null, so null emissions are ignored. Case 0 decides how
 * the payment method row looks and sets activity.selectedCard. Case 1 either hands off to a
 * payment flow or finishes at once. Cases 1, 2 and the message branch reset a view model field to
 * null after reading a value.
 */
package app.balance.callbacks

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.hilt.ActionThunk
import app.hilt.PaymentActionLambda
import app.order.callbacks.ActionClickListener
import app.dialog.DialogConfig
import app.ui3.DialogHelper
import app.validation.isEmailInvalid
import com.quanebex.core.model.payment.BalanceAfterRefillResponse
import com.quanebex.core.model.payment.BalanceRefillResponse
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.util.Message
import com.quanebex.core.network.getPaymentToken
import com.quanebex.gasable.R
import com.quanebex.gasable.payment.PaymentWebViewActivity
import com.quanebex.gasable.payment.balance.AddBalanceActivity
import com.google.android.material.button.MaterialButton
import app.hilt.UserStorage
import app.result.ActivityResultHolder

class AddBalanceObserver(
    private val activity: AddBalanceActivity,
    private val caseValue: Int
) : Observer<Any?> {
    /**
     * All state lives on the activity; this method only reads the two constructor values and
     * writes to the activity, its binding, its view model and the stored user.
     */
    override fun onChanged(valueAny: Any?) {
        val caseValue = caseValue
        val valueAny = valueAny
        val activity = activity
        when (caseValue) {
            // Saved cards loaded
            0 -> {
                    // Unlike the other branches, loading is hidden here before the null check, so
                    // a null list still clears the spinner but leaves the payment row untouched.
                    val result = valueAny as List<Card>?
                    activity.hideLoading()
                    result?.let {
                        // Every card flagged as default is collected, but only the first one is
                        // used below.
                        val defaultCard = result.filter { it.isDefault }

                        // An empty list and a list with no default card both land here; the row is
                        // shown and tapping it goes to AddBalanceClickListener with case 3.
                        if (defaultCard.isEmpty()) {
                            // No cards, or no default
                            activity.selectedCard = null
                            (activity.binding.paymentMethod.root as LinearLayout).visibility = View.VISIBLE
                            (activity.binding.paymentMethod.root as LinearLayout).setOnClickListener(AddBalanceClickListener(activity, 3))
                        } else {
                            val card = defaultCard[0]
                            activity.selectedCard = card
                            val paymentMethod = activity.binding.paymentMethod
                            val paymentType = card.paymentType
                            val paymentOption = card.paymentOption
                            val cardNumber = card.cardNumber
                            // This thunk becomes the row's click action, wrapped in
                            // ActionClickListener case 2 at the end of this branch.
                            val onClick = ActionThunk(activity, 4)
                            // Show the default card as the selected payment method
                            val root = paymentMethod.root as LinearLayout
                            val context = root.context
                            root.visibility = View.VISIBLE
                            // These defaults stay when paymentType matches none of the cases
                            // below, for example 3 or 5: an empty title and the cash icon.
                            var title = ""
                            var icon = R.drawable.ic_payment_cash_logo
                            when (paymentType) {
                                -1 -> title = context.getString(R.string.paymentMethod_title)
                                0 -> title = context.getString(R.string.cash_on_delivery)
                                1 -> {
                                    // For a card with option VISA and number 1234 the title
                                    // becomes "VISA - 1234"; only the option string compared on
                                    // the next line gets its own icon, and any other option uses
                                    // the generic card icon.
                                    title = "$paymentOption - $cardNumber"
                                    icon = if (paymentOption == "MADA") R.drawable.mada_card else R.drawable.icon_card
                                }
                                2 -> {
                                    title = context.getString(R.string.payment_point_checkout)
                                    icon = R.drawable.ic_point_payment
                                }
                                4 -> {
                                    title = context.getString(R.string.payment_paypal)
                                    icon = R.drawable.paypal
                                }
                                6 -> {
                                    title = context.getString(R.string.balance_title)
                                    icon = R.drawable.ic_payment_balance
                                }
                            }
                            (paymentMethod.paymentTitle as TextView).text = title
                            (paymentMethod.paymentIcon as ImageView).setImageResource(icon)
                            root.setOnClickListener(ActionClickListener(onClick, 2))
                            (paymentMethod.button as MaterialButton).visibility = View.VISIBLE
                            (paymentMethod.paymentLock as ImageView).visibility = View.GONE
                        }
                    }
            }
            // Refill request answered
            1 -> {
                val result = valueAny as BalanceRefillResponse?
                result?.let {
                    activity.hideLoading()
                    // Resets the view model's refill result once it has been read; if this
                    // observer watches that field, the null that follows is skipped by the let
                    // above.
                    activity.viewModel.refillResult.value = null
                    val balanceRefill = result.results
                    val message = result.msg
                    // A missing new balance is treated as 0.0, and that is the value saved on the
                    // no-verification path below.
                    val newBalance = balanceRefill!!.newBalance ?: 0.0
                    val paymentDetails = balanceRefill.paymentDetails
                    // Both values are set on the activity before branching; pendingText is also
                    // passed to showPaymentSuccess below, and a null order id becomes an empty
                    // string.
                    activity.pendingTitle = balanceRefill.getPaymentToken()
                    activity.pendingText = balanceRefill.orderId.orEmpty()

                    // Verification is needed only when payment details exist and the response does
                    // not say it can be skipped; otherwise the refill counts as done at once.
                    if (paymentDetails != null && !balanceRefill.noVerificationRequired()) {
                        if (balanceRefill.isLannotixPayment()) {
                            // For this provider an invalid email stops the flow with a dialog
                            // whose positive button runs AddBalanceClickListener case 1, and
                            // payment is not started.
                            if (isEmailInvalid()) {
                                val builder = DialogConfig(activity)
                                builder.style = 0
                                builder.setTitle(R.string.email_validation_error)
                                builder.setOkDefault()
                                builder.setCancelDefault()
                                builder.positiveListener = AddBalanceClickListener(activity, 1)
                                DialogHelper.show(builder)
                            } else {
                                activity.paymentManager.startPayment(paymentDetails)
                            }
                        } else if (balanceRefill.isPointCheckoutPayment()) {
                            // A missing URL is passed on as an empty string; the web view's result
                            // code and data come back through launchForResult, wrapped in
                            // ActivityResultHolder for PaymentActionLambda case 3.
                            val secureUrl = paymentDetails.pointCheckoutUrl ?: ""
                            val intent = Intent(activity, PaymentWebViewActivity::class.java)
                            intent.putExtra("POINT_URL", secureUrl)
                            activity.launchForResult(intent) { code, data -> PaymentActionLambda(activity, 3).invoke(ActivityResultHolder(code, data), null) }
                        } else {
                            // Details that match neither provider end in an error showing the
                            // server message, or an empty one.
                            activity.showPaymentError(message.orEmpty())
                        }
                    } else {
                        // The stored user gets the new balance; if getUserDetails returns null,
                        // null is what saveUserDetails receives.
                        UserStorage.userStorage.saveUserDetails(activity.getUserDetails()?.apply {
                            this.balance = newBalance
                        })
                        activity.showPaymentSuccess(message, activity.pendingText)
                    }
                }
            }
            // Balance after refill received
            2 -> {
                val result = valueAny as BalanceAfterRefillResponse?
                result?.let {
                    activity.hideLoading()
                    // Clears the view model's loading value once the final balance has arrived.
                    activity.viewModel.loading.value = null
                    // As in case 1, a null balance is stored as 0.0.
                    val newBalance = result.newBalance ?: 0.0

                    UserStorage.userStorage.saveUserDetails(activity.getUserDetails()?.apply {
                        this.balance = newBalance
                    })

                    // Here the order id comes from this response, not from pendingText.
                    activity.showPaymentSuccess(result.msg, result.orderId)
                }
            }
            else -> {
                val result = valueAny as Message?
                result?.let {
                    activity.hideLoading()
                    // The event value is cleared before the message is shown.
                    activity.viewModel.events.value = null
                    activity.showMessage(it)
                    // A message of type 0 appears twice: once through showMessage and again
                    // through the payment error view with the same text.
                    if (it.type == 0) activity.showPaymentError(it.msg)
                }
            }
        }
    }
}
