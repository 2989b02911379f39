package orderform

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.order.invoice.OrderFormScreen
import orderreview.MutableOrderState

/** Restart block of [OrderFormScreen]: recomposes the screen with the same arguments. */
class LoadReviewsRestart(
    private val viewModel: MutableOrderState,
    private val navController: NavController,
    private val orderId: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        OrderFormScreen(orderId, changed or 1, composer, navController, viewModel)
    }
}
