/*
 * Suspends while the view model's confirmation submission flow for the order manager is collected,
 * passing each status to an ApiStatusCollector bound to the activity, loading state and result
 * state.
 */
package app.checkout

import androidx.compose.runtime.MutableState
import app.cart.OrderManager
import com.quanebex.lib.components.base.BaseActivity
import app.checkout.OrderCheckoutViewModel as ConfirmationViewModel

class OrderConfirmationCollector(
    val resumePoint: ConfirmationViewModel,
    val orderManager: OrderManager,
    val activity: BaseActivity,
    val loadingState: MutableState<Any?>,
    val resultState: MutableState<Any?>,
) {
    suspend fun collect() {
        resumePoint.submitConfirmationFlow(orderManager).collect(
            ApiStatusCollector(
                activity, loadingState, resultState
            )
        )
    }
}
