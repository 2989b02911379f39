package r4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.ui.ActionDispatcher
import app.ui.findActivity
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import app.order.callbacks.RecurringOrdersContent
import app.order.compose.ordersScreen
import app.orders.ui2.OrderNavigationLambda
import com.quanebex.core.model.orders.RecurringOrder

/**
 * A page of the orders screen: kind 0 the recurring orders (a card opens the order's details, its
 * menu button the order's menu),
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
                    val activity = LocalContext.current.findActivity()
                    // A card (OrderCard) opens the order's details, its menu button the order's menu (pause,
                    // reminder, cancel); the cards stand in a scrolling column.
                    RecurringOrdersContent(
                        { viewModel.secondaryStatus.value },
                        { order: RecurringOrder -> ActionDispatcher(1, viewModel, activity).invoke(order) },
                        { order: RecurringOrder -> navController.navigate("recurring_details/" + order.orderId) },
                        0,
                    ).Content()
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
