/*
 * Draws the product card's header inside a row. It passes the product image, a 60 dp size and a
 * placeholder drawable to ComparisonsKt.s. A column then takes the row's remaining width and shows
 * the title and the selected type's price with its currency. The class is invoked like a
 * composable, and it handles only kind 7.
 */
package app.product.header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart.DataSource
import com.quanebex.gasable.R
import comparisons.ComparisonsKt

/**
 * Kind 7, the product card's header in its row ([scope]): the product's image and, taking the
 * row's room, its title and the selected type's price.
 */
class ProductHeader(private val kind: Int, private val model: DataSource, private val scope: RowScope) {
    @Composable
    operator fun invoke() {
        // Any kind other than 7 fails during composition with IllegalStateException, so callers
        // must build this with kind 7.
        if (kind != 7) throw IllegalStateException("Unknown kind $kind")
        val product = model.product
        ComparisonsKt.s(product.image, Modifier.size(60.dp), R.drawable.image_placeholder)
        // weight exists only inside RowScope, which is why the code uses with(scope). Weight 1f
        // gives the column whatever width is left after the 60 dp image.
        Column(with(scope) { Modifier.weight(1f) }.padding(horizontal = 8.dp)) {
            // A title longer than two lines is cut off with an ellipsis.
            Text(product.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleSmall)
            // Price and currency are joined by a space, so price 12.5 with currency USD shows
            // "12.5 USD".
            Text("${product.selectedType.price} ${product.productCurrency}", style = MaterialTheme.typography.bodySmall)
        }
    }
}
