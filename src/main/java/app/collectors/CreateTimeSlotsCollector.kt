package app.collectors

import Da.Z_2
import app.orders.RequestStartedState
import app.orders.TimeSlotsFlow
import com.quanebex.core.model.orders.TimeSlotsRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CreateTimeSlotsCollector(val owner: MarketplaceViewModel, val driverId: String, val frequency: Int, val dates: ArrayList<String>, val weekDays: List<String>) : suspend (FlowCollector<Any?>) -> Unit {
    suspend override fun invoke(collector: FlowCollector<Any?>) {
        // Frequency and dates go into every request; other frequency values add none of the fields
        // below.
        val request = TimeSlotsRequest(owner.session.getUserId(), driverId, frequency = frequency, sendDates = dates)
        // 1 = daily, 2 = chosen week days, 3 = chosen days of month
        when (frequency) {
            1 -> request.daily = 1
            2 -> request.daysOfWeek = weekDays
            // Days of month are taken from weekDays too.
            3 -> request.daysOfMonth = weekDays
        }
        collector.emit(RequestStartedState)
        val spc = flow(TimeSlotsFlow(owner.driverRepository, request))
        spc.collect(Z_2(collector, 19))
    }
}
