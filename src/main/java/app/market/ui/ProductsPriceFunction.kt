/*
 * Builds a summary label from the products manager. The label is an empty string when the total
 * quantity is zero; otherwise it is the formatted resource filled with the pluralized count, the
 * total price and the unit.
 */
package app.market.ui

import android.content.Context
import com.quanebex.gasable.R
import com.quanebex.gasable.marketplace.managers.ProductsManager

class ProductsPriceFunction(
    private val productsManager: ProductsManager,
    private val context: Context,
    private val unit: String
) : Function0<String> {
    override fun invoke(): String {
        val count = productsManager.getTotalQuantity()
        if (count == 0)
            return ""
        else
            return context.getString(
                R.string.products_count_per_price2,
                context.getResources()
                    .getQuantityString(R.plurals.products_count, count, count),
                productsManager.getTotalPrice(), unit
            )
    }
}
