/*
 * Logs order-screen analytics when invoked, always recording my_order_open and also recording
 * active_order_chose when the order source is 0.
 */
package app.orders.ui

import app.checkout2.AnalyticsTracker
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

internal class OrderAnalyticsLogger(private val orderSource: IntState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AnalyticsTracker.instance.trackEvent("my_order_open", null, null)
        // Any other source value leaves only the open event logged.
        if (orderSource.intValue == 0) {
            AnalyticsTracker.instance.trackEvent("active_order_chose", null, null)
        }
    }
}
