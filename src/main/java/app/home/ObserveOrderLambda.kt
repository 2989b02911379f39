/*
 * Collects the order repository's order history flow into StoreViewModelCollector in mode 1,
 * suspending the launching coroutine for as long as collection lasts.
 */
package app.home

import kotlinx.coroutines.CoroutineScope

class ObserveOrderLambda(
    private val viewModel: StoreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ordersFlow = viewModel.orderRepository.orderHistoryFlow
        ordersFlow.collect(StoreViewModelCollector(viewModel, 1))
    }
}
