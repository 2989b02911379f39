/*
 * Collects the wallet view model's state flow, passing each emitted value to a
 * PaymentMethodCollector2 bound to the same activity.
 */
package app.hilt

import app.coroutines.CoroutineScope
import com.quanebex.gasable.payment.WalletActivity

class LoadPaymentMethodsLambda(val activity: WalletActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.state.collect(
            PaymentMethodCollector2(activity)
        )
    }
}
