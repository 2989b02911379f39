/*
 * Forwards a payment result first to the orders view model's event flow, then to the checkout view
 * model's events.
 */
package app.home

import app.checkout2.PaymentActivityResult
import com.quanebex.gasable.home.HomeActivity

internal suspend fun homeFlowCoroutine(activity: HomeActivity, value: PaymentActivityResult) {
    activity.ordersViewModel.eventFlow.emit(value);
    activity.checkoutViewModel.events.emit(value);
}
