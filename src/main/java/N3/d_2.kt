package N3

import androidx.compose.runtime.MutableState
import app.analytics.SharedUtils
import app.cart.CartManager
import app.nav.v_2
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.lib.components.base.BaseActivity

/**
 * The cart screen's item action: a product (with its new quantity) goes into the cart and the
 * summary is recomputed; a route is navigated to.
 */
class d_2(
    private val navController: v_2,
    private val cartManager: CartManager,
    private val activity: BaseActivity,
    private val currency: String,
    private val summaryState: MutableState<Any?>
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (item) {
            is Product2 -> {
                cartManager.addProduct(item)
                SharedUtils.updateProductsSummary(cartManager, activity, currency, summaryState)
            }
            is String -> navController.navigate(item)
        }
    }
}
