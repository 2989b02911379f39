/*
 * Suspend flow body that builds a TimeSlotsRequest from the owner's loaded count, driver,
 * frequency and products, sets the recurrence field the frequency selects, emits
 * RequestStartedState, and then collects a TimeSlotsFlow through Z_2 around the downstream
 * collector.
 */
package app.collectors

import Da.Z_2
import app.orders.InitialState as RequestStartedState
import app.orders.TimeSlotsFlow
import com.quanebex.core.model.orders.TimeSlotsRequest
import com.quanebex.core.model.products.Product
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CreateTimeSlotsCollector(val owner: MarketplaceViewModel, val driverId: String, val frequency: Int, val dates: ArrayList<Product>, val weekDays: List<String>) : suspend (FlowCollector<Any?>) -> Unit {
    suspend override fun invoke(collector: FlowCollector<Any?>) {
        val request = TimeSlotsRequest(owner.loadedCount.intValue, driverId, type = frequency, products = dates)
        // 1 = daily, 2 = chosen week days, 3 = chosen days of month
        when (frequency) {
            1 -> request.daily = 1
            2 -> request.daysOfWeek = weekDays
            3 -> request.daysOfMonth = weekDays
        }
        collector.emit(RequestStartedState)
        val spc = flow(TimeSlotsFlow(owner.orderTimeRepository, request))
        spc.collect(Z_2(collector, 19))
    }
}
