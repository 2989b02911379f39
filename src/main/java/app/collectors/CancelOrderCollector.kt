/*
 * Suspend flow body that builds an InStockProductsLoader from the owner's marketplace repository,
 * status and order id, and collects it through Z_2 around the downstream collector.
 */
package app.collectors

import Da.Z_2
import app.orders.InStockProductsLoader
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CancelOrderCollector(val owner: MarketplaceViewModel, val orderStatus : Int, val orderId : String) : suspend (FlowCollector<Any?>) -> Unit {
    suspend override fun invoke(collector: FlowCollector<Any?>) {
        val pc = InStockProductsLoader(owner.marketplaceRepository, orderStatus, orderId)
        pc.collect(Z_2(collector, 18))
    }
}
