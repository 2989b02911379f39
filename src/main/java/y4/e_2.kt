/*
 * Draws a past order's row inside the caller's RowScope. The row is a clickable column that fills
 * the row's remaining width and shows the order number, a status label coloured by its tag, and
 * the total with its currency.
 */
package y4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/** Kind 4, a past order's row: its number, its status and its total; a tap opens the order. */
class e_2(
    private val order: Order,
    private val orderAction: () -> Unit,
    @Suppress("unused") private val viewModel: r4.d_2,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Only kind 4 is drawn; any other kind throws IllegalStateException before anything is
        // composed.
        if (kind != 4) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            with(scope) {
                // weight(1f) takes the width left over by the row's other children, and a tap
                // anywhere in the column runs orderAction.
                Column(Modifier.weight(1f).clickable(onClick = orderAction)) {
                    Text(stringResource(R.string.order_Id) + " " + order.orderId, style = MaterialTheme.typography.titleSmall)
                    // The status text and its colour both come from the tag for order.status.
                    val tag = common.getStatusTag(LocalContext.current, order.status)
                    Text(tag.label, color = tag.color, style = MaterialTheme.typography.labelMedium)
                    // A null total shows as 0.0; for example, with currency SAR the text reads
                    // "0.0 SAR".
                    Text("${order.totalPrice ?: 0.0} ${order.currency}", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        // The built content is run directly with the caller's composer and changed flags of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
