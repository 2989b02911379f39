/*
 * Arranges the checkout screen: a padded, scrollable column of details, title and day sections
 * that takes the remaining height, followed by the action row outside the scroll. Card,
 * recurrence, dismiss and confirm actions become OrderEvent values sent through onEvent, while the
 * other edits keep their own callbacks.
 */
package app.checkout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.orders.OrderType
import app.loader.MyColumn

@Composable
fun ColumnScope.OrderScreenLayout(
    orderType:      OrderType,
    onEditItems:    () -> Unit,
    onEditTime:     () -> Unit,
    onEvent:        (OrderEvent) -> Unit,
    onEditAddress:  () -> Unit,
    onEditPayment:  () -> Unit,
    onEditNotes:    () -> Unit,
    onEditCoupon:   () -> Unit,
    onPlaceOrder:   () -> Unit,
    onCancel:       () -> Unit,
    onRetry:        () -> Unit,
) {
    // weight(1f) fills exactly the space between header and bottom actions
    MyColumn(
        Modifier
            .weight(1f)
            .padding(8.dp)
            .verticalScroll(rememberScrollState())
    ) {
        OrderDetailsSection(
            onEditAddress,
            onEditPayment,
            { card -> onEvent(OrderEvent.SelectCard(card)) },
            { onEvent(OrderEvent.AddCard) }
        )
        OrderTitleSection(orderType, onEditNotes, onEditCoupon, onPlaceOrder, onEvent)
        // The recurrence choice arrives as a type and a list of days and is packed into one
        // SetRecurrence event.
        OrderDaySection(
            onCancel,
            onRetry,
            { recurringType, recurringDays -> onEvent(OrderEvent.SetRecurrence(recurringType, recurringDays)) }
        )
    }
    // Placed after the weighted column, so the actions keep their own height and stay visible
    // however long the scrolling content grows.
    OrderActions(
        orderType,
        onEditItems,
        onEditTime,
        { onEvent(OrderEvent.Dismiss) },
        { onEvent(OrderEvent.Confirm) }
    )
}
