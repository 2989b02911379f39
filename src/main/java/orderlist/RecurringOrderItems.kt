package orderlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.callbacks.OrderCard
import com.quanebex.core.model.orders.RecurringOrder

/**
 * The recurring orders of a list, a card each (OrderCard): its title, status labels and schedule. A tap on a card
 * hands its order to [onOpen], a tap on its menu button to [onMenu]. [columns] orders share a row.
 */
@Suppress("UNCHECKED_CAST")
class RecurringOrderItems(
    private val orders: List<Any?>,
    private val onMenu: Function1<*, *>,
    private val onOpen: Function1<*, *>,
    private val columns: Int,
) {
    @Composable
    fun Content() {
        val menu = onMenu as (Any?) -> Any?
        val open = onOpen as (Any?) -> Any?
        for (row in orders.filterIsInstance<RecurringOrder>().chunked(maxOf(columns, 1))) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (order in row) {
                    Surface(
                        onClick = { open(order) },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(8.dp),
                        color = MaterialTheme.colorScheme.surface,
                    ) {
                        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.Top) {
                            OrderCard({ menu(order) }, order, 12f) { open(order) }.Content(this)
                        }
                    }
                }
            }
        }
    }
}
