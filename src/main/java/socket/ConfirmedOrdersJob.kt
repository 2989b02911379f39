package socket

import app.payment2.ObserveUpdatesAction
import app.payment2.PaymentViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Asks once whether a driver of the user's confirmed orders has a call or reschedule request
 * pending, and hands it to the home as the socket's driver_request_change event does.
 */
class ConfirmedOrdersJob(private val viewModel: PaymentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ObserveUpdatesAction(viewModel)(scope)
    }
}
