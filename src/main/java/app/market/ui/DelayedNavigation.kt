/*
 * Suspend function object that waits one second, then starts the new-order navigation only when
 * the cart has a selection and at least one available driver; otherwise it returns without
 * navigating.
 */
package app.market.ui

import app.cart.CartManager
import app.cart.OrderManager
import app.nav.Navigator
import app.order.invoice.handleNewOrderNavigation
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedNavigation(
    private val state: CartManager,
    private val activity: BaseActivity,
    private val options: OrderManager,
    private val navController: Navigator
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        if (state.selection.isEmpty() || state.availableDrivers.isEmpty()) {
            return
        }

        handleNewOrderNavigation(activity, options, navController)
    }
}
