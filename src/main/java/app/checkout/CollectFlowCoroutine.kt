/*
 * Suspends while collecting repository.events into a StateCollector built from loadingState and
 * the starting value 0.
 */
package app.checkout

import app.collectors.MarketplaceViewModel
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CollectFlowCoroutine(
    private val repository: MarketplaceViewModel,
    private val loadingState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.events.collect(StateCollector(loadingState, 0))
    }
}
