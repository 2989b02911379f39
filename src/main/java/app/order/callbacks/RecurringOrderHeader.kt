package app.order.callbacks

import androidx.compose.runtime.Composable
import com.quanebex.core.model.orders.RecurringOrder

/** The title of a recurring order's card (kind 0): a recurring order, from the date it was placed on. */
class RecurringOrderHeader(private val order: RecurringOrder, private val kind: Int) {
    @Composable
    fun Content() {
        OrderComposables.RecurringOrderHeader(order)
    }
}
