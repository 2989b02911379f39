package app.actions

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.cart.CartManager
import app.collectors.MarketplaceViewModel

/**
 * The category screen's disposable effect. The search text lives only as long as the screen, so
 * when the screen leaves with a search entered, the searched product and store lists are dropped:
 * on return the screen loads them anew without the search.
 */
class CategoryLifecycleEffect(
    private val cartManager: CartManager,
    private val viewModel: MarketplaceViewModel,
    private val searchQuery: MutableState<String>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        if (searchQuery.value.isNotEmpty()) {
            cartManager.reset()
            viewModel.searchState.cache.clear()
        }
    }
}
