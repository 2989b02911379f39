/*
 * Emits FailureState first, then collects a StoreProductsCall for value1 over the owner's store
 * repository into M_2, which is built with the owner and the downstream collector.
 */
package app.collectors

import Da.M_2
import app.orders.FailureState
import app.orders.StoreProductsCall
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ReloadCollector(public val value1 : Int, public val owner : MarketplaceViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    suspend override fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(FailureState)
        val pc = flow(StoreProductsCall(value1, owner.storeRepository))
        pc.collect(M_2(11, owner, collector))
    }
}
