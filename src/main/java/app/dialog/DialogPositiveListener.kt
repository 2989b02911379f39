package app.dialog

import android.view.View
import androidx.navigation.NavController
import app.cart.OrderManager

/**
 * The OK of the error dialog an order's submission shows (code 0 placing, 1 editing, 2 a recurring
 * order). MessageDialog dismisses the dialog before calling it, and that dismissal
 * (DialogNegativeListener, given the same arguments) leaves the screen; leaving here as well would
 * pop the back stack twice.
 */
class DialogPositiveListener(
    @Suppress("unused") private val orderManager: OrderManager,
    @Suppress("unused") private val navigator: NavController,
    @Suppress("unused") private val code: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
