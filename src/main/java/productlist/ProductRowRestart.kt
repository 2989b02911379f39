// The restart block of the app's product row under the name the app uses: it runs the row
// again with the same arguments. The kind the compiled code passes picks nothing here.
package productlist

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.support.productRow
import com.quanebex.core.model.products.Product

class ProductRowRestart(
    private val products: List<Product>,
    private val modifier: Modifier,
    private val textColor: Long,
    private val onProductClick: ((Product) -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        productRow(products, modifier, textColor, onProductClick, composer, W.e_2.P(changed or 1), defaults)
    }
}
