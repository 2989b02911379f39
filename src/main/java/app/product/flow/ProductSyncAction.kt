/*
 * Copies the cart's store id, available drivers and remaining capacity into the DataSource draft.
 * The other reads, of the order type, the product title, the selected type's drivers, the item
 * limit and the product limit, compute values and discard them. productFlow's value is cast to
 * Product2, so any other value type throws.
 */
package app.product.flow

import W.f0
import com.quanebex.core.model.marketplace.Product2
import app.cart.CartManager
import app.cart.DataSource
import app.collectors.MarketplaceViewModel

class ProductSyncAction(
    private val productState: CartManager,
    private val viewModel: MarketplaceViewModel,
    private val draft: DataSource,
    private val productFlow: f0
) {
    suspend fun run() {
        val drivers = productState.availableDrivers
        val storeId = productState.storeId
        // Read before the draft is written, so the draft receives the capacity as of this moment.
        val capacity = productState.getRemainingCapacity()

        viewModel.orderState.orderType.isNew()

        draft.storeId = storeId
        draft.drivers = drivers
        draft.capacity = capacity

        (productFlow.value as Product2).title
        (productFlow.value as Product2).selectedType.drivers.toString()
        MarketplaceViewModel.getItemsLimit()
        productState.getRemainingCapacity()
        (productFlow.value as Product2).productLimit
        draft.drivers.toString()

    }
}
