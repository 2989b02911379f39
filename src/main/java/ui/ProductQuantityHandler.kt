package ui

import android.content.Context
import app.cart.DataSource

/**
 * The quantity sheet's pick: the product's picked type gets the quantity, at most [limit], then the
 * sheet closes.
 */
class ProductQuantityHandler(
    private val source: DataSource,
    private val onDismiss: () -> Unit,
    private val context: Context,
    private val limit: Int,
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        source.load(minOf(quantity, limit), {}, {})
        onDismiss()
    }
}
