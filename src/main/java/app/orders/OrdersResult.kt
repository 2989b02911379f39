package app.orders

/**
 * A result of an order-list request: [OrdersSuccess] or [MessageErrorState2].
 */
sealed class OrdersResult
