/*
 * Loads product.image with Coil's AsyncImage, filling the whole frame and cropping what overflows,
 * with the product title as its content description. The drawing is built as a composable lambda
 * and run with the caller's composer.
 */
package images

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.quanebex.core.model.marketplace.Product2

/** Kind 7: the product's picture, filling its frame. */
class ProductImageContent(private val product: Product2, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 7 is handled, and any other throws when drawn.
        if (kind != 7) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            AsyncImage(
                model = product.image,
                contentDescription = product.title,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The flags passed in are dropped, and 0 is used.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
