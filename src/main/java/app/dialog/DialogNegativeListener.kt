package app.dialog

import androidx.navigation.NavController
import app.cart.OrderManager
import app.checkout.OrderNavigation

/**
 * The dismissal of the error dialog an order's submission shows (codes as DialogPositiveListener;
 * the dialog can be closed only through its OK): the confirmation screen is left, back to the
 * order's products or store.
 */
class DialogNegativeListener(
    private val orderManager: OrderManager,
    private val navigator: NavController,
    @Suppress("unused") private val code: Int,
) : () -> Unit {
    override fun invoke() {
        OrderNavigation.navigateToOrderDetails(orderManager, navigator)
    }
}
