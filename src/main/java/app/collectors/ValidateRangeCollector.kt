/*
 * Suspend flow body that emits a MessageErrorState and returns when either bound is null;
 * otherwise it collects a ProductLoader over the owner's marketplace repository through Z_2 around
 * the downstream collector.
 */
package app.collectors

import Da.Z_2
import app.orders.MessageErrorState
import app.orders.ProductLoader
import com.quanebex.core.model.util.getAsErrorMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class ValidateRangeCollector(val from : Int?, val to : Int?, public val owner : MarketplaceViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    suspend override fun invoke(clc: FlowCollector<Any?>) {
        if (from == null || to == null) {
            val f1 = MessageErrorState("".getAsErrorMessage())
            clc.emit(f1)
            return
        }
        val pc = ProductLoader(owner.marketplaceRepository, to, from)
        pc.collect(Z_2(clc, 17))
    }
}
