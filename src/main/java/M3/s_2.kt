package M3

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import app.cart.CartManager
import com.quanebex.core.model.marketplace.Product2

/** Kind 2: the product details screen's add action: the product goes into the cart with its quantities, then onNavigate. */
class s_2(
    private val onNavigate: Function0<*>,
    private val activity: AppCompatActivity,
    private val cartManager: CartManager,
    private val selectedProduct: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        val product = (item as? Product2) ?: (selectedProduct.value as? Product2) ?: return
        // The cart keeps the instance it was given first, so the product goes in anew with its
        // quantities, or stays out when none is picked.
        cartManager.removeProduct(product)
        if (product.totalQuantity > 0) cartManager.addProduct(product)
        onNavigate.invoke()
    }
}
