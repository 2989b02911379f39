/*
 * Shows the order's number next to a status tag in one row. The tag's label and colour both come
 * from getStatusTag for the order's status.
 */
package app.order.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.home2.OrderUiEvent
import com.quanebex.core.model.orders.Order
import common.getStatusTag

/** The order's number and its status tag. */
@Composable
fun OrderStatusHeader(order: Order, @Suppress("UNUSED_PARAMETER") onEvent: (OrderUiEvent) -> Unit) {
    // getStatusTag receives the composition's current Context together with the status, and the
    // tag is looked up again on each recomposition.
    val tag = getStatusTag(LocalContext.current, order.status)
    // SpaceBetween places the number at the start and the tag at the end.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The "#" prefix makes an orderId of 1024 read "#1024".
        Text("#" + order.orderId, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        // The text colour comes from the tag, not from the theme.
        Text(tag.label, color = tag.color, style = MaterialTheme.typography.bodySmall)
    }
}
