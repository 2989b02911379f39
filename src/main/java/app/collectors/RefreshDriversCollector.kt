package app.collectors

import app.orders.RecommendedProductsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class RefreshDriversCollector(val owner: MarketplaceViewModel) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(collector: CoroutineScope) {
        // Selection values are read once, before the flow is built, and passed to it as arguments.
        val selectedId = owner.driverSelection.getSelectedId()
        val products = owner.driverSelection.getActiveDrivers(false)
        val driverIds = owner.driverSelection.state.driverIds
        val pc = flow(RecommendedProductsCollector(products, driverIds, owner.orderRepository, selectedId))
        pc.collect(ProductCollectionHandler(owner))
    }
}
