/*
 * Passes the activity, the STARTED state and a LoadPaymentMethodsLambda for that activity to
 * n0_2.k. The given scope goes unused.
 */
package app.hilt

import androidx.lifecycle.n0_2
import androidx.lifecycle.w_2
import app.coroutines.CoroutineScope
import com.quanebex.gasable.payment.WalletActivity

class WalletStartedCollectorLambda(val activity: WalletActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        n0_2.k(activity, w_2.STARTED,
            LoadPaymentMethodsLambda(activity)
        )
    }
}
