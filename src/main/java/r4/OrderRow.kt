package r4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.RecurringOrder

/** One order of a list on the orders screen: its number and date or status. */
@Composable
internal fun OrderRow(order: Any?) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Column(Modifier.padding(16.dp)) {
            when (order) {
                is Order -> {
                    Text("#" + order.orderId, style = MaterialTheme.typography.titleMedium)
                    Text(order.preferredDate, style = MaterialTheme.typography.bodyMedium)
                }
                is RecurringOrder -> {
                    Text("#" + order.orderId, style = MaterialTheme.typography.titleMedium)
                    Text(order.status ?: "", style = MaterialTheme.typography.bodyMedium)
                }
                else -> Text(order?.toString() ?: "")
            }
        }
    }
}
