/*
 * Renders one quantity picker per product from productsProvider. Each picker gets a fresh
 * DataSource that carries the shared limits and driver set, and its callbacks are bound to that
 * product.
 */
package app.product.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.cart.DataSource
import com.quanebex.core.model.marketplace.Product2
import app.ui.helpers.UiHelpers

class ProductListColumn(
    val productsProvider: () -> List<Product2>,
    val compact: Boolean,
    val onIncrease: (Product2) -> Unit,
    val onDecrease: (Product2) -> Unit,
    val onRemove: (Product2) -> Unit,
    val cartLimit: Int,
    val drivers: Set<Product2.DeliveryDriver>,
    val quantityLimit: Int?
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The provider is called on every recomposition; an empty list draws nothing.
        val items = productsProvider()

        items.forEach { product ->

            val productDataSource = DataSource(product, 0)

            // Every item's DataSource gets the same limits and driver set, and a null
            // quantityLimit is passed through as is.
            productDataSource.quantityLimit = quantityLimit
            productDataSource.drivers = drivers
            productDataSource.cartLimit = cartLimit

            // The lambdas capture the current product, so each callback reports which item it came
            // from.
            UiHelpers.productQuantityPicker(
                dataSource = productDataSource,
                compact = compact,
                onIncrease = { onIncrease(product) },
                onDecrease = { onDecrease(product) },
                onRemove = { onRemove(product) }
            )
        }
    }
}
