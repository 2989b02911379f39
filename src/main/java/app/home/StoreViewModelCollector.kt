package app.home

import app.orders.CategoriesSuccess
import app.orders.ErrorResult
import app.orders.OrdersState
import app.orders.OrdersSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects what the home screen loads into its StoreViewModel: kind 0 the store's categories
 * (into loadingState), kind 1 the active orders (whether there are any).
 */
class StoreViewModelCollector(private val viewModel: StoreViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> when (value) {
                is CategoriesSuccess -> viewModel.loadingState.value = OrdersState.Loaded(value.categories)
                is ErrorResult -> viewModel.loadingState.value = OrdersState.Failed(value.message)
            }
            else -> if (value is OrdersSuccess) viewModel.uiState.hasActiveOrders.value = value.orders.isNotEmpty()
        }
    }
}
