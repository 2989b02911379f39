/*
 * Re-runs one of three item-card composables with the item and click handler captured at first
 * run, choosing the card by kind and casting the item to that card's model type.
 */
package restart

import androidx.compose.runtime.Composer
import app.uiutil.UiHelpers
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.core.model.orders.Store

/** Restart block of the item cards of UiHelpers: 11 productCard, 12 storeCard, 7 orderStoreCard. */
class ItemRestarter(
    private val item: Any,
    private val changed: Int,
    private val kind: Int,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = W.e_2.P(changed or 1)
        // A kind other than 11, 12 or 7 throws IllegalStateException, and an item of the wrong
        // model type throws ClassCastException at its cast.
        when (kind) {
            11 -> UiHelpers.productCard(item as Product2, onClick, composer, flags)
            12 -> UiHelpers.storeCard(item as Store2, onClick, composer, flags)
            7 -> UiHelpers.orderStoreCard(item as Store, onClick, composer, flags)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
