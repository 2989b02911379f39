package app.order.compose

import com.quanebex.core.model.orders.Order

/** What the order details screen asks for. */
sealed class OrdersUIEvents {
    /** Share the order's cart. */
    data class ShareOrderCart(val order: Order) : OrdersUIEvents()

    /** Give feedback on the order. */
    data class OrderFeedBack(val order: Order) : OrdersUIEvents()
}
