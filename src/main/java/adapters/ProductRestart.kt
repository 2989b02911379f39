// The restart block of the app's product card under the name the app uses: it runs the card
// again with the same product. The kind the compiled code passes picks nothing here.
package adapters

import androidx.compose.runtime.Composer
import app.compose.support.ProductItem
import com.quanebex.core.model.products.Product

class ProductRestart(
    private val product: Product,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ProductItem(product, composer, W.e_2.P(changed or 1))
    }
}
