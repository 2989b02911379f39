/*
 * Runs one of four callbacks for the balance refill screen, chosen by kind when the handler is
 * built, and takes the untyped result of a payment or load step. Kind 0 sends the refill request
 * for the selected balance item. Kind 1 handles the outcome of the card payment sheet. Kind 2
 * publishes a loaded card list, and any other kind reloads cards after a non-null Boolean. Each
 * branch casts o to the type it expects, so a handler must only be given results of that type or
 * the cast throws.
 */
package app.balance.callbacks

import app.checkout2.CardSource
import app.checkout2.OnCancelPayment
import app.checkout2.OnRefillBalance
import app.checkout2.OnUpdateCard
import app.core.TypedDelegate
import app.util.toMap
import com.quanebex.core.model.payment.BalanceAfterRefillRequest
import com.quanebex.core.model.payment.BalanceRefillRequest
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.payment.LannotixData
import com.quanebex.gasable.R
import com.quanebex.gasable.payment.balance.AddBalanceActivity

/**
 * Callbacks of [AddBalanceActivity]; [kind] selects which one runs.
 */
class AddBalanceHandler(private val activity: AddBalanceActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> { o as String
                val viewModel = activity.viewModel
                // A missing id becomes an empty string, so the request is still sent rather than
                // skipped.
                val balanceId = activity.selectedBalanceItem.id ?: ""
                val repository = viewModel.repository
                val request = BalanceRefillRequest(balanceId)
                (repository.retrofit.getApiV2().refillBalance(request.toMap()) as retrofit2.Call<Any?>?)
                    ?.enqueue(TypedDelegate(repository, 8))
            }
            1 -> { val source: CardSource = o as CardSource
                if (source is OnRefillBalance) {
                    val isPurchasePass = "1" == "0"
                    val data: LannotixData = source.data
                    if (isPurchasePass) activity.showPaymentError(data.responseMessage ?: activity.getString(R.string.balance_fail_error_msg))
                    else { val req = BalanceAfterRefillRequest().apply {
                            this.paymentType = "1"
                            this.orderId = activity.pendingText
                            this.balanceId = activity.selectedBalanceItem.id
                            this.paymentKey = activity.pendingTitle
                            this.success = "1"
                            this.lannotixResponse = data
                        }
                        // The refill branch shows loading but does not hide it here; only the
                        // cancel branch below hides loading.
                        activity.showLoading()
                        activity.viewModel.refillBalance(req)
                    }
                } else if (source is OnUpdateCard) {
                    activity.showLoading()
                    activity.viewModel.repository.addCard(source.data, source.card.id ?: "", true)
                } else if (source is OnCancelPayment) { activity.showPaymentError(source.msg); activity.hideLoading() }
            }
            2 -> { val cards: List<Card> = o as List<Card>
                activity.viewModel.balance.setValue(cards)
            }
            else -> { val loaded: Boolean? = o as Boolean?
                if (loaded != null) { activity.viewModel.error.setValue(null as String?); activity.viewModel.loadCards(true) }
            }
        }
    }
}
