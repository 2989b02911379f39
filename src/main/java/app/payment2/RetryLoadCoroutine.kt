/*
 * Collects the view model's messageFlow into messageState through StateCollector; it suspends
 * until the flow ends or the scope is cancelled.
 */
package app.payment2

import androidx.compose.runtime.MutableState
import app.checkout.StateCollector
import kotlinx.coroutines.CoroutineScope

class RetryLoadCoroutine(
    private val label: PaymentViewModel,
    private val messageState: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        label.messageFlow.collect(StateCollector(messageState, 2))
    }
}
