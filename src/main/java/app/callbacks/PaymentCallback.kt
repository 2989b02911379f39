package app.callbacks

import app.payment2.PaymentViewModel
import com.quanebex.core.model.payment.PaymentDetails

/**
 * What follows a confirmed order that is paid by card (kind 4): the payment details the
 * confirmation carries are kept in the payment view model, and the order status screen opened next
 * starts the payment with them.
 */
class PaymentCallback(private val viewModel: PaymentViewModel, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(details: Any?) {
        viewModel.paymentDetails = details as PaymentDetails?
    }
}
