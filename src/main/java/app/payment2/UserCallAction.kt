/*
 * Emits ApiStatus.Loading, then runs the user-call flow for the request against the driver
 * repository, forwarding its values unchanged.
 */
package app.payment2

import app.orders.UserCallFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.orders.UserCallRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class UserCallAction(private val viewModel: PaymentViewModel,private val request: UserCallRequest) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Sent before the inner flow runs, so it always comes first.
        collector.emit(ApiStatus.Loading)
        // The wrapping flow is collected at once, so each invoke runs it once.
        flow { UserCallFlow(
            repository = viewModel.driverRepository,
            request = request
        )(this) }.collect(ForwardingCollector(collector, 2))
    }
}
