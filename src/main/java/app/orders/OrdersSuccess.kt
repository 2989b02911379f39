/*
 * Success result carrying the loaded orders, printed as Success(orders=...).
 */
package app.orders

data class OrdersSuccess(
    val orders: List<Any?>
) : OrdersResult() {
    override fun toString(): String = "Success(orders=$orders)"
}
