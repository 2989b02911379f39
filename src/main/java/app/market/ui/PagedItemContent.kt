package app.market.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.order.compose.orderStatusCard
import com.quanebex.core.model.orders.Order

/**
 * One row of the paged order list: the order at the index as an order card, handed to [onClick]
 * when tapped. A row whose page has not loaded yet (null) draws nothing.
 */
class PagedItemContent(private val onClick: (Any?) -> Unit, private val orders: LazyPagingItems<Any>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val order = orders[index] as Order? ?: return
        orderStatusCard(order) { onClick(it) }
    }
}
