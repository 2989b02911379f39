package r4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.ActionDispatcher
import app.ui.findActivity
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import app.order.compose.ordersScreen
import app.order.compose.recurringOrderCard
import app.orders.OrdersSuccess
import app.orders.ui2.OrderNavigationLambda
import com.quanebex.core.model.orders.RecurringOrder

/**
 * A page of the orders screen: kind 0 the recurring orders (a card opens the order's details, its
 * arrow the order's menu),
 * kind 1 the past orders, paged (an order opens its delivered-order page, its menu the review of
 * its products).
 */
class k_2(
    private val kind: Int,
    private val navController: NavHostController,
    private val viewModel: r
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val page: @Composable () -> Unit = when (kind) {
            0 -> {
                {
                    LaunchedEffect(Unit) { viewModel.reloadSecondary() }
                    val orders = (viewModel.secondaryStatus.value as? OrdersSuccess)?.orders.orEmpty()
                    val activity = LocalContext.current.findActivity()
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        orders.filterIsInstance<RecurringOrder>().forEach { order ->
                            val open = { navController.navigate("recurring_details/" + order.orderId) }
                            // The card's arrow opens the order's menu (pause, reminder, cancel).
                            recurringOrderCard(order, open) { ActionDispatcher(1, viewModel, activity).invoke(order) }
                        }
                    }
                }
            }
            1 -> {
                {
                    val orders = viewModel.pagedOrders.collectAsLazyPagingItems()
                    ordersScreen(
                        { List(orders.itemCount) { orders[it] }.filterNotNull() },
                        { orders.refresh() },
                        { order ->
                            viewModel.selectedOrder.value = order
                            navController.navigate("delivered_order_details")
                        },
                        OrderNavigationLambda(navController, 1)
                    )
                }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (page as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
