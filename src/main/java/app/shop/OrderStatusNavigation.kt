/*
 * Turns a pending request, held as an OrderState in a mutable state, into calls on the
 * NavController and then clears it. invoke reads stateHolder once and picks one or two routes by
 * the request's subtype. It then writes null back, so a request is acted on once and not again on
 * a later call.
 */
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
import app.home.StoresMapRoute
import app.nav.NavController
import app.runtime.MutableState
import app.scope.AppCoroutineScope
import app.text.Strings

class OrderStatusNavigation(
    private val navigator: NavController,
    private val scope: AppCoroutineScope,
    private val stateHolder: MutableState<OrderState?>,
    private val areaSource: MarketplaceViewModel,
) {
    operator fun invoke() {
        // A null value matches no branch, so nothing navigates and null is simply written back.
        when (val s = stateHolder.value) {
            is ShowOrderStatusRoute -> navigator.navigate("active_order_status/" + s.orderId)
            is ShowActiveOrdersRoute -> {
                // The list route goes first so the status route is the last one navigated to;
                // orderId 42 gives active_order_status/42.
                navigator.navigate("navigation_screen/orders_screen/active")
                navigator.navigate("active_order_status/" + s.orderId)
            }
            is EditRecurringOrderRoute -> {
                navigator.navigate("navigation_screen/orders_screen/recurring")
                navigator.navigate("recurring_details/" + s.orderId)
            }
            is OpenProductRoute -> CoroutineLauncher.launch(scope) {
                // The area id is loadedCount's current int, so a value of 3 gives the route
                // products/3?categoryId=.
                val areaId = areaSource.loadedCount.intValue.toString()
                navigator.navigate(Strings.concat("products/", areaId, "?categoryId="))
                // Without a productId only the products screen is opened and the delay is skipped.
                val productId = s.productId ?: return@launch
                // Give the products screen time to open before showing the product on top of it
                DelayUtils.delay(500L)
                navigator.navigate("mp_product_details/" + productId)
            }
            is OrderConfirmedState -> navigator.navigate("order_confirm")
            is StoresMapRoute -> navigator.navigate("stores_map")
        }
        stateHolder.value = null
    }
}
