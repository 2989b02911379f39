/*
 * Reacts to payment events for the payment method fragment, and kind picks the event type. Kind 0
 * handles card-source results from the payment controller, and kind 1 shows view-model messages as
 * a toast. Any other kind handles a card picked from the list. Every branch returns Unit.
 */
package app.hilt

import android.widget.Toast
import app.checkout2.CardSource
import app.checkout2.OnAddCard
import app.checkout2.OnCancelPayment
import app.checkout2.PaymentSelectionMode
import com.quanebex.core.model.payment.Card
import com.quanebex.core.model.util.Message

class PaymentEventHandler(
    val owner: PaymentMethodFragment,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) : Any? {
        when (kind) {
            0 -> {
                val result = p1 as CardSource
                // Adding a card shows loading, and a cancel dismisses it after showing the
                // message.
                if (result is OnAddCard) {
                    owner.baseActivity()?.showLoading()
                    owner.viewModel.repository.addCard(result.data, "", false)
                } else if (result is OnCancelPayment) {
                    owner.baseActivity()?.showInfoMessage(result.msg)
                    owner.dismissLoading()
                }
                return Unit
            }

            1 -> {
                val message: Message = p1 as Message? ?: return Unit
                // Resetting events to null means the stored message is not delivered again, and
                // the null that observers then receive ends at the early return above.
                owner.viewModel.events.value = null
                owner.dismissLoading()
                Toast.makeText(owner.context, message.msg, Toast.LENGTH_LONG).show()
                return Unit
            }

            else -> {
                val card: Card = p1 as Card
                // In PAY_ORDER mode the card goes straight to the orderId callback and the
                // fragment closes. In other modes it is kept in selectedCard, which
                // PaymentObserver checks when the next non-empty card list arrives.
                if (owner.selectionMode == PaymentSelectionMode.PAY_ORDER) {
                    owner.orderId?.invoke(card)
                    owner.selectedCard = null
                    owner.dismiss()
                } else {
                    owner.selectedCard = card
                    val payment_method = card.id
                    val payment_option = card.paymentType
                    owner.baseActivity()?.showLoading()
                    owner.viewModel.repository.submitPayment(payment_option, null, payment_method)
                }
                return Unit
            }
        }
    }
}
