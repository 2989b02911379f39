package app.timeslots

import app.orders.ApiDataSource
import app.orders.TimeSlotsFlow
import com.quanebex.core.model.orders.OrderTime
import com.quanebex.core.model.orders.TimeSlotsRequest
import com.quanebex.core.model.products.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Time slots of a recurring order: the slots that fit [type] (daily, weekly or monthly) on the
 * given days of the week or of the month.
 */
class NewTimeSlotsRepository(private val dataSource: ApiDataSource) {
    fun getRecurringTimeSlots(date: String, type: Int, products: List<Product>, days: List<String>?): Flow<Any?> = flow {
        val request = TimeSlotsRequest(
            preferredDate = date,
            type = type,
            daily = if (type == OrderTime.DAILY) 1 else 0,
            products = products,
            daysOfWeek = if (type == OrderTime.WEEKLY) days else null,
            daysOfMonth = if (type == OrderTime.MONTHLY) days else null
        )
        TimeSlotsFlow(dataSource, request).invoke(this)
    }
}
