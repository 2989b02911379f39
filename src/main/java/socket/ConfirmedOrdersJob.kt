package socket

import app.payment2.PaymentViewModel
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Asks once whether a driver of the user's confirmed orders has a call or reschedule request
 * pending, and hands it to the home as the socket's driver_request_change event does.
 */
class ConfirmedOrdersJob(private val viewModel: PaymentViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.driverRepository.orderFlow.collect { status ->
            if (status is ApiStatus.Success) viewModel.stateFlow.compareAndSet(null, status.data)
        }
    }
}
