// Stand-in: Compose geometry's Offset(x, y), packed, under the name the app uses (f); e is the app's
// product details layout, which its compiled screens call under the same name.
package r5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.quanebex.core.model.products.ProductReview
import kotlinx.coroutines.flow.Flow

object i {
    @JvmStatic
    fun f(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * The product details layout: on [background], a list [spacing] apart of the head, the body and
     * the product's reviews (each its rating and comment), with the foot below the list.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun e(
        modifier: Modifier,
        reviews: Flow<*>,
        spacing: Float,
        itemSpacing: Float,
        elevation: Float,
        background: Long,
        alignment: Alignment.Horizontal,
        head: Any,
        foot: Any,
        body: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val layout: @Composable () -> Unit = {
            val items = (reviews as Flow<PagingData<Any>>).collectAsLazyPagingItems()
            Column(modifier.background(Color(background.toULong()))) {
                LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(spacing.dp), horizontalAlignment = alignment) {
                    item { (head as @Composable () -> Unit)() }
                    item { (body as @Composable () -> Unit)() }
                    items(items.itemCount) { index ->
                        val review = items[index] as? ProductReview ?: return@items
                        Text("★".repeat(review.rating) + " " + review.content, style = MaterialTheme.typography.bodyMedium)
                    }
                }
                (foot as @Composable () -> Unit)()
            }
        }
        (layout as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
