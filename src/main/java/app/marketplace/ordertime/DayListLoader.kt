/*
 * Builds the list of days a one-off order can be placed on and makes sure the first day's time
 * slots are requested. A recurring draft is reset to a new order. The caller's days list is then
 * filled with today plus the next 90 days. If no day is selected yet, or no slots are held, the
 * function selects today, force-loads its slots and starts a coroutine that collects time-slot
 * requests.
 */
package app.marketplace.ordertime

import androidx.compose.runtime.MutableState
import app.cart.OrderManager
import app.collectors.MarketplaceViewModel
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.OrderType
import com.quanebex.core.model.orders.TimeSlot
import com.quanebex.gasable.R
import com.quanebex.lib.components.base.BaseActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun DayListLoader(orderDraft: OrderManager, context: android.content.Context, days: MutableList<Day>, timeSlots: MutableList<TimeSlot>, selectedDay: MutableState<Day?>, viewModel: MarketplaceViewModel, scope: CoroutineScope, activity: BaseActivity, showLoginPrompt: MutableState<Boolean>, selectedTimeSlot: MutableState<TimeSlot?>) {
    if (orderDraft.orderType.isRecurring()) {
        orderDraft.orderType = OrderType.NewOrder
    }
    // Today followed by the next 90 days
    val newDays = mutableListOf<Day>()
    // One Calendar is advanced a day at a time, so month and year ends roll over correctly.
    val cal = Calendar.getInstance()
    // The date string uses Locale.ENGLISH so the machine date keeps Western digits whatever the
    // device locale; only the display label is localized.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val labelFormat = SimpleDateFormat("EEE, dd MMM", Locale.getDefault())
    // Today gets index -1 so that the loop's indexes start at 0. With i=0 the entry is tomorrow
    // and with i=89 it is 90 days ahead, giving 91 entries in all.
    newDays.add(Day(-1, context.getString(R.string.today), dateFormat.format(cal.time)))
    for (i in 0 until 90) {
        cal.add(Calendar.DAY_OF_YEAR, 1)
        val label = labelFormat.format(cal.time)
        val dayDate = dateFormat.format(cal.time)
        newDays.add(Day(i, label, dayDate))
    }
    // The list is cleared and refilled in place rather than replaced, because the caller holds
    // this same instance as observed state.
    days.clear()
    days.addAll(newDays)
    if (selectedDay.value == null || timeSlots.isEmpty()) {
        timeSlots.clear()
        val firstDay = days.getOrNull(0)
        if (firstDay != null) {
            selectedDay.value = firstDay
            OrderScreenUtils.loadTimeSlots(orderDraft, viewModel, firstDay.date, true)
        }
        // The collection runs in its own coroutine, so this function returns without waiting for
        // the flow.
        scope.launch { TimeSlotLoader(viewModel, activity, orderDraft, showLoginPrompt, selectedTimeSlot) }
    }
}
