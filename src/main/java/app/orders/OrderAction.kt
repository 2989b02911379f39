package app.orders

import com.quanebex.core.model.orders.Order

/**
 * The order that the order screen shows ([kind] 15), as its remembered getter.
 */
class OrderAction(private val order: Order, private val kind: Int) : () -> Order {
    override fun invoke(): Order = order
}
