package app.orders.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of an order flow to the view model: [kind] 0 is the latest order, 1 the order
 * history (primary list) and 2 the recurring orders (secondary list).
 */
class OrderFlowCollector(private val viewModel: OrderViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value != null) viewModel.liveData.value = value
            1 -> viewModel.primaryStatus.value = value ?: return
            else -> viewModel.secondaryStatus.value = value ?: return
        }
    }
}
