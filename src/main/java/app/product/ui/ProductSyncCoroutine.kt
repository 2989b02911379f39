/*
 * Updates the products count text first, then reloads the shop's products. Each emission goes to a
 * ReloadCollector that is given the cart, the state list, the activity and the refresh flag.
 */
package app.product.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cart.CartManager
import app.collectors.ReloadCollector
import app.collectors.MarketplaceViewModel
import app.analytics.SharedUtils
import com.quanebex.lib.components.base.BaseActivity

class ProductSyncCoroutine(
    val shopId: Int,
    val repository: MarketplaceViewModel,
    val cart: CartManager,
    val activity: BaseActivity,
    val source: String,
    val isLoading: MutableState<Boolean>,
    val state: SnapshotStateList<*>,
    val refresh: MutableState<Boolean>
) {

    suspend fun run() {
        SharedUtils.updateProductsCountText(cart, activity, source, isLoading)

        // run returns only after collect has finished with the reload result.
        repository.reloadProducts(shopId)
            .collect(ReloadCollector(3, cart, state, activity, refresh))
    }
}
