package app.callbacks

import app.payment2.PaymentViewModel

/**
 * What follows a confirmed order (kind 4): the order the confirmation created is loaded into the
 * payment view model, which the order status screen opened next shows. A confirmation without an
 * order id loads nothing.
 */
class PaymentCallback(private val viewModel: PaymentViewModel, private val kind: Int) : (String?) -> Unit {
    override fun invoke(orderId: String?) {
        if (orderId != null) viewModel.loadOrder(orderId)
    }
}
