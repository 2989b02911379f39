/*
 * Observes view-model values for the payment method fragment, and kind picks which. Kind 0 treats
 * a true Boolean as a request to clear the error and reload payment methods. Any other kind takes
 * a card list, copies it into owner.items and, depending on the mode, marks default cards or
 * finishes a pending selection. It then refreshes the adapter.
 */
package app.hilt

import androidx.lifecycle.Observer
import app.checkout2.PaymentSelectionMode
import com.quanebex.core.model.payment.Card

class PaymentObserver(
    val owner: PaymentMethodFragment,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean?  == true) {
                    owner.viewModel.error.value = null
                    owner.loadPaymentMethods()
                }
                return
            }

            else -> {
                val cards = value as List<Card>?
                owner.dismissLoading()
                // A null or empty list only dismisses loading and leaves the current items in
                // place.
                if (!cards.isNullOrEmpty()) {
                    val adapterCards = owner.items
                    adapterCards.clear()
                    adapterCards.addAll(cards)

                    when (owner.selectionMode) {
                        PaymentSelectionMode.PAY_ORDER -> {
                            // PAY_ORDER mode needs owner.order to be set, or this line throws. A
                            // card becomes the default when its payment type matches the order's
                            // and either that type is 0 or its card number matches. For example,
                            // with type 0 every type-0 card is marked.
                            val paymentType = owner.order?.paymentType!!
                            (adapterCards as List<Card>).forEach { card ->
                                card.setDefault((card.paymentType == paymentType) &&
                                        (paymentType == 0 || card.cardNumber == owner.order?.cardNumber))
                            }
                        }

                        PaymentSelectionMode.SELECT_DEFAULT, PaymentSelectionMode.REFILL_BALANCE, PaymentSelectionMode.LIST, PaymentSelectionMode.DIRECT -> {
                            // A non-null selectedCard means a payment was submitted from the list,
                            // so the updated list is passed to onPaymentResult and the fragment
                            // closes.
                            if (owner.selectedCard != null) {
                                owner.onPaymentResult?.invoke(adapterCards)
                                owner.dismiss()
                                owner.selectedCard = null
                            }
                        }

                        else -> Unit
                    }

                    owner.adapter?.notifyDataSetChanged()
                }
                return
            }
        }
    }
}
