package app.home

/**
 * A route the home screen still has to open; it is cleared once the navigation ran.
 */
abstract class OrderState

/** The status screen of one active order. */
data class ShowOrderStatusRoute(val orderId: String) : OrderState()

/** The active orders list with one order's status on top. */
data class ShowActiveOrdersRoute(val orderId: String) : OrderState()

/** The recurring orders list with one recurring order's details on top. */
data class EditRecurringOrderRoute(val orderId: String) : OrderState()

/** The products list, with one product's details on top when [productId] is given. */
data class OpenProductRoute(val productId: String?) : OrderState()

/** The stores and chargers map, a guest's start. */
data object StoresMapRoute : OrderState()

/** The confirmation screen of the guest order made before signing in. */
data object OrderConfirmedState : OrderState()
