/*
 * Renders either a recurring order row or a generic spaced Row from one class. The private
 * constructor packs both call shapes into the same untyped slots. The public constructors fix kind
 * and the slot order, and Content casts the slots back according to kind.
 */
package app.order.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.orders.RecurringOrder
import app.loader.MyColumn

// kind 0 fills a recurring order card row, kind 1 lays out a card's content in a spaced row.
@Suppress("UNCHECKED_CAST")
class OrderCard private constructor(
    private val kind: Int,
    private val size: Float,
    private val leading: Any,
    private val trailing: Any,
    private val content: Any,
) {
    /**
     * Kind 1 stores the Modifier in leading and the alignment in trailing, which are the slots
     * Content casts them back from.
     */
    constructor(
        spacing: Float,
        modifier: Modifier,
        verticalAlignment: Alignment.Vertical,
        content: @Composable RowScope.() -> Unit,
    ) : this(1, spacing, modifier, verticalAlignment, content)

    /**
     * Kind 0 puts the menu callback in leading and the row click in trailing, the reverse of the
     * parameter order.
     */
    constructor(
        onMenuClick: () -> Unit,
        order: RecurringOrder,
        fontSize: Float,
        onClick: () -> Unit,
    ) : this(0, fontSize, onMenuClick, onClick, order)

    @Composable
    fun Content(scope: Any) {
        if (kind == 0) {
            // The caller must pass a RowScope here, because the weight modifier below needs that
            // scope; any other scope makes the cast throw ClassCastException.
            with(scope as RowScope) {
                MyColumn(modifier = Modifier.weight(1f, true)) {
                    // Kind 2 falls to the else branch of the details, giving the stacked header,
                    // status and days rows.
                    RecurringOrderDetails(content as RecurringOrder, size, trailing as () -> Unit, 2).Content()
                }
                IconButton(onClick = leading as () -> Unit) {
                    Icon(Icons.Default.MoreVert, contentDescription = null)
                }
            }
        } else {
            val rowContent = content as @Composable RowScope.() -> Unit
            Row(
                modifier = leading as Modifier,
                horizontalArrangement = Arrangement.spacedBy(size.dp),
                verticalAlignment = trailing as Alignment.Vertical,
            ) {
                rowContent()
            }
        }
    }
}
