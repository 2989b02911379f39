/*
 * Lays out the order-time picker inside a column: a day strip, then the time slot list, then the
 * recurring and fast-delivery card. Every user choice goes out through the single onEvent
 * callback, wrapped in a type that tells the caller which control fired. The prices and slot list
 * are passed on as lambdas, so they are read when the inner content asks for them.
 */
package app.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.marketplace.ordertime.BaseViewModel
import app.marketplace.ordertime.ClickHandler
import app.marketplace.ordertime.MapViewModel
import app.marketplace.ordertime.NowSelected
import app.marketplace.ordertime.RecurringOrderCard
import app.marketplace.ordertime.TimeSlotListContent
import app.util.AppUtils
import com.quanebex.core.model.orders.Day
import com.quanebex.core.model.orders.TimeSlot

/**
 * The two support flags are called once each time this composes, when the card is built, while the
 * fast-delivery price stays a lambda for the card to read.
 */
@Composable
fun ColumnScope.OrderScreenContent2(
    days:         SnapshotStateList<Day>,
    selectedDay:  Day?,
    onEvent:      (Any?) -> Unit,
    currency:     String,
    nightShiftPrice: () -> Any?,
    timeSlots:    () -> Any?,
    supportRecurringOrder: () -> Boolean,
    supportFastDelivery: () -> Boolean,
    fastDeliveryPrice: () -> Any?
) {
    // Day changes go out as ClickHandler events; the caller must pass the new selectedDay back in.
    @Suppress("UNCHECKED_CAST")
    AppUtils.DayDetails(
        days as h0.t_2,
        { selectedDay },
        { day -> onEvent(ClickHandler(day as Day)) },
        currentComposer, 0
    )
    // A price that is not a Number falls back to 0.0 and a result that is not a List becomes an
    // empty list, so a null value shows a zero price or no slots instead of throwing.
    @Suppress("UNCHECKED_CAST")
    with(TimeSlotListContent(
        { (nightShiftPrice() as? Number)?.toDouble() ?: 0.0 },
        { timeSlots() as? List<TimeSlot> ?: emptyList() },
        currency,
        { time -> onEvent(BaseViewModel(time)) },
        0
    )) { Content() }
    // The fast delivery and recurring order choices are forwarded as events, not as separate callbacks.
    with(RecurringOrderCard(
        supportFastDelivery(), currency, { (fastDeliveryPrice() as? Number)?.toDouble() ?: 0.0 },
        { onEvent(NowSelected) }, supportRecurringOrder(), { onEvent(MapViewModel) }
    )) { Content() }
}
