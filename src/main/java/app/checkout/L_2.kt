package app.checkout

import app.cart.OrderManager
import app.nav.v_2

/** Kind 3: the cart screen's back action; it leaves the cart screen. */
class L_2(private val cartState: OrderManager, private val navController: v_2, private val kind: Int) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
