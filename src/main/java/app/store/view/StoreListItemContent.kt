/*
 * Renders the lazy-list row at index: kind 0 draws items[index] as a Store with StoreSelector, any
 * other kind draws it as an Order with OrderStatusBadge, and a tap passes that item to onClick.
 */
package app.store.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.order.compose.orderStatusCard as OrderStatusBadge
import app.uiutil.UiHelpers.Companion.orderStoreCard as StoreSelector
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.Store
import ui.modifier.LazyItemScope

class StoreListItemContent(
    private val items: List<Any>,
    private val onClick: (Any) -> Unit,
    private val kind: Int
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // items must hold Store objects for kind 0 and Order objects for other kinds, or
                // the cast throws.
                val store = items[index] as Store
                StoreSelector(store, { onClick(store) }, currentComposer, 0)
            }
            else -> {
                val order = items[index] as Order
                OrderStatusBadge(order, { onClick(order) })
            }
        }
    }
}
