package app.order.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.support.productRow
import app.order.invoice.InvoiceSummary
import app.payment.ui.ItemContentRenderer
import app.payment2.CallDriver
import app.payment2.CancelRequested
import app.payment2.ChangePayment
import app.payment2.ChatDriver
import app.payment2.ClosePayment
import app.payment2.OrderHelp
import app.payment2.CustomerSupport
import app.payment2.OpenStoreMap
import app.payment2.OrderDetailContent
import app.payment2.OrderEvent
import app.payment2.PayOrder
import app.payment2.TrackOrder
import app.payment2.UiState
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/**
 * The active order's page: its id, delivery day and slot, status steps, products and price summary, then
 * OrderDetailContent's sections (address, store and driver), with the actions the order allows.
 * Each action is handed to [onAction] as the [OrderEvent] that OrderActionHandler carries out.
 */
@Composable
fun ActiveOrderContent(
    isLoading: () -> Boolean,
    order: () -> Order?,
    onAction: (OrderEvent) -> Unit
) {
    val current = order()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onAction(ClosePayment) }) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
            Text(current?.orderIdLabel().orEmpty(), style = MaterialTheme.typography.titleLarge)
        }
        if (isLoading()) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
        // Nothing of the order shows before it is loaded.
        if (current == null) return@Column

        // The delivery day and time slot the order was placed for.
        if (current.preferredDate.isNotEmpty()) ItemContentRenderer(current, 11).invoke(currentComposer, 0)
        orderStatusCard(current) {}
        productRow(current.products, Modifier, 0L, null, currentComposer, 0, 4)
        InvoiceSummary(current, false, currentComposer, 0, 2)

        // The order's sections as OrderDetailContent draws them: its status, address and store,
        // then, once a driver has taken the order, the driver with the call and chat actions.
        val hasDriver = !current.driverName.isNullOrEmpty()
        val state = UiState().apply {
            flagThree = !hasDriver
            flagFour = hasDriver
        }
        OrderDetailContent(state, current, { onAction(CallDriver) }, { onAction(ChatDriver) })()
        current.store?.let {
            TextButton(onClick = { onAction(CustomerSupport) }) { Text(stringResource(R.string.active_order_call_store)) }
            if (current.isPickupOrder()) {
                TextButton(onClick = { onAction(OpenStoreMap) }) { Text(stringResource(R.string.active_order_directions)) }
            }
        }
        if (hasDriver) {
            OrderDetailContent(current, state, { onAction(CallDriver) }, { onAction(ChatDriver) })()
        }
        // The tracking sheet opens for an order whose driver has set out (isOnTheWay2).
        if (current.isOnTheWay2()) {
            Button(onClick = { onAction(TrackOrder) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.track_driver))
            }
        }
        if (!current.isPaid()) {
            Button(onClick = { onAction(ChangePayment) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.paymentMethod_title))
            }
        }
        if (current.canEditOrder) {
            OutlinedButton(onClick = { onAction(CancelRequested) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.active_order_edit))
            }
        }
        if (current.canCancelOrder) {
            OutlinedButton(onClick = { onAction(PayOrder) }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.cancel_order))
            }
        }
        TextButton(onClick = { onAction(OrderHelp.instance) }) { Text(stringResource(R.string.get_help)) }
    }
}
