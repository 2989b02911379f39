/*
 * Draws one list item by picking a card from kind. A kind of 0 draws a product card and 1 draws a
 * store card. Any other value draws a product card whose action wrapper gets 4 instead of 0.
 */
package app.market.ui

import androidx.compose.runtime.Composer
import app.uiutil.UiHelpers.Companion.productCard as ProductCardItem
import app.uiutil.UiHelpers.Companion.storeCard as StoreChip
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.Store2

class ProductComposable(
    private val kind: Int,
    private val action: Function1<*, *>
) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(target: Any, composer: Composer, changed: Int) {
        when (kind) {
            // target is cast to match kind, so a mismatched item throws ClassCastException.
            // changed and 14 keeps only bits 1 to 3 (0b1110) of the change mask.
            0 -> ProductCardItem(target as Product2, ProductActionLambda(action, target, 0), composer, changed and 14)
            1 -> StoreChip(target as Store2, StoreActionLambda(action, target, 0), composer, changed and 14)
            else -> ProductCardItem(target as Product2, ProductActionLambda(action, target, 4), composer, changed and 14)
        }
    }
}
