package i4

import app.cart.CartManager
import app.collectors.MarketplaceViewModel
import app.orders.fetchPage
import app.product.flow.SettingChangeHandler
import cart.ProductItemState
import kotlinx.coroutines.CoroutineScope

/**
 * The product details screen's effect: the picked quantity starts at what the product's picked
 * option holds (what the cart or the list's counter gave it), the
 * product's ratings load into the view model and its reviews into the screen's state.
 */
class e_2(
    private val cartManager: CartManager,
    private val viewModel: MarketplaceViewModel,
    private val itemState: ProductItemState,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = itemState.product.value ?: return
        itemState.quantity.intValue = product.selectedType.quantity
        SettingChangeHandler(product.id, viewModel).run()
        val reviews = runCatching { viewModel.marketplaceRepository.fetchPage(product.id, 1) }.getOrNull()
        if (reviews != null && reviews.hasData) {
            itemState.reviews.clear()
            itemState.reviews.addAll(reviews.data!!)
        }
    }
}
