/*
 * Serves as a flow body that runs the add-card flow for the Lannotix data and card id, forwarding
 * each value unchanged to the caller's collector.
 */
package app.payment2

import app.orders.AddCardFlow
import com.quanebex.core.model.payment.LannotixData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LannotixPaymentAction(private val viewModel: PaymentViewModel, private val lannoTixData: LannotixData,
                           private val cardId: String) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // Kind 3 reaches the pass-through branch.
        flow(AddCardFlow(lannoTixData, cardId, viewModel.paymentRepository))
            .collect(ForwardingCollector(collector, 3))
    }
}
