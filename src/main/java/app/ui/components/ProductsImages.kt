/*
 * Shows one 32 dp image per product in a horizontal row, each loaded asynchronously from the
 * product's img and described by its English title.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quanebex.core.model.products.Product

/** The images of an order's products in a row, one after another. */
@Composable
fun ProductsImages(products: List<Product>, modifier: Modifier = Modifier) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
        // An empty list draws an empty row; the row neither scrolls nor wraps, so many products
        // can run past its width.
        products.forEach { product ->
            AsyncImage(model = product.img, contentDescription = product.titleEnglish, modifier = Modifier.size(32.dp))
        }
    }
}
