package app.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quanebex.core.model.orders.Day
import schedule.DaySelector
import schedule.OrderFooter
import schedule.TimeSlotSection

@Composable
fun ColumnScope.OrderScreenContent2(
    days:         SnapshotStateList<Day>,
    selectedDay:  Day,
    onEvent:      (OrderEvent) -> Unit,
    timeLabel:    String,
    onCancel:     () -> Unit,
    onPlaceOrder: () -> Unit,
    onRetry:      () -> Unit,
    onDismiss:    () -> Unit,
    onEditCoupon: () -> Unit
) {
    // Day changes go out as SelectDay events; the caller must pass the new selectedDay back in.
    DaySelector(
        days,
        { selectedDay },
        { day -> onEvent(OrderEvent.SelectDay(day)) }
    )
    TimeSlotSection(
        timeLabel,
        onCancel,
        onPlaceOrder,
        { time -> onEvent(OrderEvent.SelectTime(time)) }
    )
    // Back and Next are forwarded as events, not as separate callbacks.
    OrderFooter(
        timeLabel,
        onRetry,
        onDismiss,
        onEditCoupon,
        { onEvent(OrderEvent.Back) },
        { onEvent(OrderEvent.Next) }
    )
}
