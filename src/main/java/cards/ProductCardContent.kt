/*
 * Composes a product card's column content from a Product2 and an image size in dp. It draws the
 * product image through UiHelpers.productImage, then the title (at most two lines, ending in an
 * ellipsis), then the price line. invoke ignores its ColumnScope argument, so the three children
 * go into whatever column the caller is composing.
 */
package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.uiutil.UiHelpers
import com.quanebex.core.model.marketplace.Product2

/** Content of a product card: the product's image (with its badges), title and lowest price. */
class ProductCardContent(private val product: Product2, private val imageSize: Float) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The price line is a plain string template with no number formatting. For example, a
        // minimumPrice of 12.5 with currency SAR shows "12.5 SAR".
        val content: @Composable () -> Unit = {
            UiHelpers.productImage(Modifier.size(imageSize.dp), product, true, 0L, currentComposer, 0, 8)
            Text(product.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            Text("${product.minimumPrice} ${product.productCurrency}", style = MaterialTheme.typography.bodyMedium)
        }
        // Runs the content with the composer handed to invoke and changed flags of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
