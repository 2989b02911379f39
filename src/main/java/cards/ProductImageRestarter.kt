/*
 * Holds the arguments of one UiHelpers.productImage call, so that invoking it with a composer
 * calls productImage again with the same modifier, product, deal flag, colour and defaults.
 */
package cards

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanebex.core.model.marketplace.Product2

/** Restart block of UiHelpers.productImage, with the deal flag and colour it resolved. */
class ProductImageRestarter(
    private val modifier: Modifier,
    private val product: Product2,
    private val deal: Boolean,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The stored changed value goes in with its lowest bit set, through W.e_2.P. The
        // changedFlags argument is not used.
        app.uiutil.UiHelpers.productImage(modifier, product, deal, color, composer, W.e_2.P(changed or 1), defaults)
    }
}
