package a4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import app.marketplace.ordertime.BaseViewModel
import app.marketplace.ordertime.ClickHandler
import app.marketplace.ordertime.DaySelectorContent
import app.marketplace.ordertime.MapViewModel
import app.marketplace.ordertime.NowSelected
import app.marketplace.ordertime.RecurringOrderCard
import app.marketplace.ordertime.ReturnNullFunction
import app.marketplace.ordertime.ScrollToDayEffect
import app.marketplace.ordertime.TimeSlotListContent
import app.util.AppUtils
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.TimeSlot

/**
 * Content of the order time screen: the days (DaySelectorContent, scrolled to the chosen one), the chosen day, its time slots
 * (TimeSlotListContent: night-shift slots with their price) and the fast delivery offer with the
 * recurring order option (RecurringOrderCard).
 */
class f_2(
    private val days: h0.t_2,
    private val currentDay: Day?,
    private val uiEvents: (Any?) -> Unit,
    private val currency: String,
    private val nightShiftPrice: () -> Any?,
    private val timeSlots: () -> Any?,
    private val supportRecurringOrder: () -> Boolean,
    private val supportFastDelivery: () -> Boolean,
    private val fastDeliveryPrice: () -> Any?
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val onDaySelected: (Day) -> Unit = { uiEvents(ClickHandler(it)) }
            val listState = rememberLazyListState()
            // The chosen day is scrolled into view.
            if (currentDay != null) {
                @Suppress("UNCHECKED_CAST")
                LaunchedEffect(currentDay) { ScrollToDayEffect(days as SnapshotStateList<Day>, listState, currentDay) }
            }
            LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(days.size, contentType = ReturnNullFunction) { index ->
                    DaySelectorContent(days, currentDay, onDaySelected, 0).Content(this, index)
                }
            }
            AppUtils.DayDetails(days, { currentDay }, uiEvents, currentComposer, 0)
            @Suppress("UNCHECKED_CAST")
            with(TimeSlotListContent(
                { (nightShiftPrice() as? Number)?.toDouble() ?: 0.0 },
                { timeSlots() as? List<TimeSlot> ?: emptyList() },
                currency, { uiEvents(BaseViewModel(it)) }, 0
            )) { scope.Content() }
            with(RecurringOrderCard(
                supportFastDelivery(), currency,
                { (fastDeliveryPrice() as? Number)?.toDouble() ?: 0.0 }, { uiEvents(NowSelected) },
                supportRecurringOrder(), { uiEvents(MapViewModel) }
            )) { scope.Content() }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
