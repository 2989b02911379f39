package i4

import app.cart.CartManager
import app.collectors.MarketplaceViewModel
import cart.ProductItemState
import kotlinx.coroutines.CoroutineScope

/** The product details screen's effect: the picked quantity starts at what the cart holds. */
class e_2(
    private val cartManager: CartManager,
    private val viewModel: MarketplaceViewModel,
    private val itemState: ProductItemState,
    private val unused: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = itemState.product.value ?: return
        itemState.quantity.intValue = cartManager.selection[product.id]?.totalQuantity ?: 0
    }
}
