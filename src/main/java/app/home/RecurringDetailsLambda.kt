package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.collectors.MarketplaceViewModel
import app.order.callbacks.RecurringOrderContent
import app.order.compose.screenScaffold
import app.orders.OrdersSuccess
import app.orders.ui.OrderViewModel
import com.quanebex.core.model.orders.RecurringOrder
import runtime.render

/**
 * The "recurring_details/{order_id}" route: the recurring order of that id, the one selected in
 * the orders list or else the one in the loaded recurring orders, shown section by section (its
 * id; header, address and products; status; days and time; the chosen schedule).
 */
class RecurringDetailsLambda(
    private val viewModel: OrderViewModel,
    private val navController: NavController,
    private val repository: MarketplaceViewModel,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.render { Screen(entry.arguments?.getString("order_id") ?: "") }
    }

    @Composable
    private fun Screen(orderId: String) {
        val selected = viewModel.selectedOrder.value as? RecurringOrder
        val order = selected?.takeIf { it.orderId == orderId }
            ?: ((viewModel.secondaryStatus.value as? OrdersSuccess)?.orders)
                ?.filterIsInstance<RecurringOrder>()?.firstOrNull { it.orderId == orderId }
        screenScaffold(onBackPressed = { navController.popBackStack() }) {
            if (order != null) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (section in 0..4) RecurringOrderContent(order, section)
                }
            }
        }
    }
}
