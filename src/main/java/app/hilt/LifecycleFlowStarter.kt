/*
 * Restarts payment method state collection whenever the fragment reaches STARTED, cancelling it
 * below STARTED.
 */
package app.hilt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PaymentMethodFragment.startFlowCollection() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { collectPaymentMethodState() }
}
