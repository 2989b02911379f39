/*
 * Navigation callback that routes an Order by type and status. Type 0 opens store details when
 * status is -1 and active order status otherwise, and any other type opens product review.
 */
package app.orders.ui2

import androidx.navigation.NavController
import com.quanebex.core.model.orders.Order

class OrderNavigationLambda(
    private val navigator: NavController,
    private val type: Int,
) : Function1<Order, Unit> {

    override fun invoke(order: Order) {
        if (type == 0) {
            if (order.status == -1)
                navigator.navigate("mp_store_details/" + order.store?.id + "?categoryId=")
            else
                navigator.navigate("active_order_status/" + order.orderId)
        } else
            navigator.navigate("review_order_products/order_id=" + order.orderId);
    }
}
