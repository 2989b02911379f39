/*
 * Resets the view model's loading state to Idle, then collects a CategoriesLoader built from the
 * store id and the marketplace repository. Each item goes to StoreViewModelCollector in mode 0.
 */
package app.home

import app.orders.CategoriesLoader
import app.orders.OrdersState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class LoadStoreLambda(
    private val viewModel: StoreViewModel,
    private val storeId: String?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingState.value = OrdersState.Idle
        val shopRepository = viewModel.marketplaceRepository
        val shopsLoader = CategoriesLoader(storeId, shopRepository)
        val safeShops = shopsLoader
        safeShops.collect(StoreViewModelCollector(viewModel, 0))
    }
}
