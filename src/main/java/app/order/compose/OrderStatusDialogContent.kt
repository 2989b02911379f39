package app.order.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.order.status.OrderStatusInfo
import com.quanebex.gasable.R

/**
 * The pop-up for an order whose status changed: the order's id and address; OK runs [onRefresh],
 * closing the pop-up runs [onDismiss].
 */
@Composable
fun OrderStatusDialogContent(order: OrderStatusInfo, onDismiss: () -> Unit, onRefresh: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(order.orderIdLabel()) },
        text = { Text(order.shippingAddress.orEmpty()) },
        confirmButton = { TextButton(onClick = onRefresh) { Text(stringResource(R.string.dialog_ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } }
    )
}
