package k4

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.analytics.SharedUtils
import app.cart.CartManager
import app.collectors.MarketplaceViewModel
import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The cart screen's load effect: shows the products selected in the cart (of store [id]) and their
 * summary, with the loading state set while it runs.
 */
class o_2(
    private val id: Int,
    private val viewModel: MarketplaceViewModel,
    private val cartManager: CartManager,
    private val activity: BaseActivity,
    private val currency: String,
    private val summaryState: MutableState<Any?>,
    private val items: SnapshotStateList<Any?>,
    private val loadingState: MutableState<Any?>,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadingState.value = true
        cartManager.storeId = id
        items.clear()
        items.addAll(cartManager.selection.values)
        SharedUtils.updateProductsSummary(cartManager, activity, currency, summaryState)
        loadingState.value = false
    }
}
