/*
 * Serves as a flow body that runs the confirmation flow for the order, payment method and amount,
 * forwarding each value unchanged to the caller's collector.
 */
package app.payment2

import app.orders.ConfirmationFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class SubmitPaymentAction(private val viewModel: PaymentViewModel, private val orderId: String,
                          private val paymentMethod: String?, private val amount: Int) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Kind 1 is a pass-through case.
        flow(ConfirmationFlow(orderId, paymentMethod, amount,
            repository = viewModel.paymentRepository))
            .collect(ForwardingCollector(collector, 1))
    }
}
