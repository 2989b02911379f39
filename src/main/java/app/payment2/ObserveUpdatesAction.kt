/*
 * Collects the driver repository's order flow into OrderUpdatesCollector, suspending until that
 * flow completes.
 */
package app.payment2

import kotlinx.coroutines.CoroutineScope

class ObserveUpdatesAction(private val viewModel: PaymentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.driverRepository.orderFlow.collect(OrderUpdatesCollector(viewModel))
    }
}
