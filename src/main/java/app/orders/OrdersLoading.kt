package app.orders

/**
 * An order-list request that has not answered yet.
 */
object OrdersLoading : OrdersResult() {
    override fun toString(): String = "Loading"
}
