package app.shop

import app.collectors.MarketplaceViewModel
import app.concurrent.CoroutineLauncher
import app.concurrent.DelayUtils
import app.home.EditRecurringOrderRoute
import app.home.OpenProductRoute
import app.home.OrderConfirmedState
import app.home.OrderState
import app.home.ShowActiveOrdersRoute
import app.home.ShowOrderStatusRoute
import app.nav.NavController
import app.nav.Navigator
import app.runtime.MutableState
import app.scope.AppCoroutineScope
import app.text.Strings

class OrderStatusNavigation(
    private val navigator: NavController,
    private val scope: AppCoroutineScope,
    private val stateHolder: MutableState<OrderState?>,
    private val areaSource: MarketplaceViewModel,
) {
    /**
     * Each call handles at most one pending route and then clears it, so the same navigation never
     * runs twice. A null value only resets the holder.
     */
    operator fun invoke() {
        when (val s = stateHolder.value) {
            is ShowOrderStatusRoute -> Navigator.navigate(navigator, "active_order_status/" + s.orderId, null, 6)
            is ShowActiveOrdersRoute -> {
                // The list screen is pushed first so that going back from the order status lands
                // on the active orders list.
                Navigator.navigate(navigator, "navigation_screen/orders_screen/active", null, 6)
                Navigator.navigate(navigator, "active_order_status/" + s.orderId, null, 6)
            }
            is EditRecurringOrderRoute -> {
                // The same ordering applies here: back from the recurring details returns to the
                // recurring list.
                Navigator.navigate(navigator, "navigation_screen/orders_screen/recurring", null, 6)
                Navigator.navigate(navigator, "recurring_details/" + s.orderId, null, 6)
            }
            is OpenProductRoute -> CoroutineLauncher.launch(scope) {
                val areaId = areaSource.loadedCount.toString()
                Navigator.navigate(navigator, Strings.concat("products/", areaId, "?categoryId="), null, 6)
                // Without a product id, only the products list stays open.
                val productId = s.productId ?: return@launch
                // Give the products screen time to open before showing the product on top of it
                DelayUtils.delay(500L)
                Navigator.navigate(navigator, "mp_product_details/" + productId, null, 6)
            }
            is OrderConfirmedState -> Navigator.navigate(navigator, "order_confirm", null, 6)
        }
        // This runs right after launching the coroutine, not after its delay, so a new route set
        // during those 500 ms is wiped.
        stateHolder.value = null
    }
}
