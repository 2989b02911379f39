package app.checkout

import app.collectors.MarketplaceViewModel
import app.ui3.LoadingObserver
import compose.MutableState

class CollectFlowCoroutine(
    private val repository: MarketplaceViewModel,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Suspends until events completes or this coroutine is cancelled.
        repository.events.collect(LoadingObserver(loadingState, 0))
    }
}
