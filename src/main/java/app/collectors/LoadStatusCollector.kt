/*
 * Suspend flow body that emits ApiStatus.Loading first, then runs UrgentDriverFetchFlow with the
 * query, page size, items and the owner's order-time repository inside a new flow, and collects it
 * through Z_2 around the downstream collector.
 */
package app.collectors

import Da.Z_2
import app.orders.UrgentDriverFetchFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.products.Product as StatusToLoadInfo
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class LoadStatusCollector(val owner : MarketplaceViewModel, public val query : String, public val pageSize : Int, public val items : ArrayList<StatusToLoadInfo>) : suspend (FlowCollector<Any?>) -> Unit {
    suspend override fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(ApiStatus.Loading)
        val statusFlow = flow { UrgentDriverFetchFlow(query, pageSize, items, owner.orderTimeRepository)(this) }
        statusFlow.collect(Z_2(collector, 16))
    }
}
