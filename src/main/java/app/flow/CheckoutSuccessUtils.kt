package app.flow

import app.hilt.PaymentViewModel
import com.quanebex.core.model.util.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the payment repository's messages: each one becomes the view model's event, which the
 * payment screens show. [kind] is the caller's index and does not change what it does.
 */
class CheckoutSuccessUtils(private val viewModel: PaymentViewModel, private val kind: Int) : FlowCollector<Message?> {
    override suspend fun emit(value: Message?) {
        viewModel.events.value = value
    }
}
