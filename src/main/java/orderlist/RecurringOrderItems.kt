package orderlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.callbacks.RecurringOrderContent
import com.quanebex.core.model.orders.RecurringOrder

/**
 * The recurring orders of a list, a card each: its id, status chips and schedule. A tap on a card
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
                            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { RecurringOrderContent(order, 0) }
                                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { RecurringOrderContent(order, 2) }
                                Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { RecurringOrderContent(order, 3) }
                            }
                            IconButton(onClick = { menu(order) }) {
                                Icon(Icons.Default.MoreVert, contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
