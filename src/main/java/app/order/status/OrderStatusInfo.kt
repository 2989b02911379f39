package app.order.status

/** An order whose new status is shown over the marketplace. */
typealias OrderStatusInfo = com.quanebex.core.model.orders.Order
