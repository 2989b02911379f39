package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.collectors.MarketplaceViewModel
import app.order.compose.activeOrderScreen
import app.payment2.PaymentViewModel
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.OrderType
import runtime.render

/**
 * The "active_order_status/{order_id}" route: the status screen of the route's order. Editing the
 * order shown there puts the marketplace's order in edit mode for it and opens its products (a
 * store order: its store's page).
 */
class ActiveOrderStatusLambda(
    private val viewModel: PaymentViewModel,
    private val navController: NavController,
    private val repository: MarketplaceViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.render { Screen(entry.arguments?.getString("order_id") ?: "") }
    }

    @Composable
    private fun Screen(orderId: String) {
        activeOrderScreen(orderId, viewModel, navController) { editOrder(it) }
    }

    private fun editOrder(orderId: String) {
        // The screen shows the order its view model loaded last; only that order can be edited.
        val order = viewModel.loadingState.value as? Order ?: return
        if (order.orderId != orderId) return
        val store = order.store
        val orderManager = repository.orderState
        orderManager.prepare(true, true)
        // Editing starts from the order's lines in the cart.
        order.getAsProducts().forEach { orderManager.cart.addProduct(it) }
        if (store != null && order.isPickupOrder()) {
            orderManager.orderType = OrderType.EditStoreOrder(order)
            navController.navigate("mp_store_details/" + store.id + "?categoryId=")
        } else {
            orderManager.orderType = OrderType.EditOrder(order)
            navController.navigate("products/" + repository.loadedCount.intValue + "?categoryId=")
        }
    }
}
