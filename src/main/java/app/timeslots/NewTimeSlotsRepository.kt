package app.timeslots

import app.collectors.CreateTimeSlotsCollector
import app.collectors.MarketplaceViewModel
import com.quanebex.core.model.products.Product
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Time slots of a recurring order: the slots that fit [type] (daily, weekly or monthly) on the
 * given days of the week or of the month, in the area of [viewModel].
 */
class NewTimeSlotsRepository(private val viewModel: MarketplaceViewModel) {
    fun getRecurringTimeSlots(date: String, type: Int, products: List<Product>, days: List<String>?): Flow<Any?> =
        flow(CreateTimeSlotsCollector(viewModel, date, type, ArrayList(products), days.orEmpty()))
}
