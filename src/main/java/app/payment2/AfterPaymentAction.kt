/*
 * Serves as a flow body: each invoke builds the after-payment flow for the request and collects it
 * through Z_2, which wraps the caller's collector.
 */
package app.payment2

import Da.Z_2
import app.orders.AfterPaymentFlow
import com.quanebex.core.model.payment.AfterPaymentRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class AfterPaymentAction(private val viewModel: PaymentViewModel, private val request: AfterPaymentRequest) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // A new flow is built on each invoke, so every collection runs it anew.
        flow(AfterPaymentFlow(repository = viewModel.paymentRepository, request = request))
            .collect(Z_2(collector, 29))
    }
}
