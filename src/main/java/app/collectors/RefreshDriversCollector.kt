/*
 * Runs in a coroutine scope, reading the cart's store id, its available drivers and all selection
 * values flattened with toMiniProducts(false), then collects a RecommendedProductsCollector flow
 * into a ProductCollectionHandler for the owner.
 */
package app.collectors

import app.orders.RecommendedProductsCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class RefreshDriversCollector(val owner: MarketplaceViewModel) : suspend (CoroutineScope) -> Unit {
    suspend override fun invoke(collector: CoroutineScope) {
        val selectedId = owner.orderState.cart.storeId
        val products = owner.orderState.cart.selection.values.flatMap { it.toMiniProducts(false) }
        val driverIds = owner.orderState.cart.availableDrivers
        val pc = flow(RecommendedProductsCollector(products, driverIds, owner.marketplaceRepository, selectedId))
        pc.collect(ProductCollectionHandler(owner))
    }
}
