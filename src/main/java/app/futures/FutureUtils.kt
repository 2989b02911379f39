package app.futures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.cart.CartManager
import com.quanebex.core.model.marketplace.Product2

/**
 * The products screen's list, in the form its callers use.
 */
object FutureUtils {
    /**
     * The cart's products in the rest of the column, each drawn by [item], the selected ones
     * first: each loaded page goes through [CartManager.updateProducts], then [onLoaded] gets the
     * number of products listed; [emptyText] shows when there are none. Bits 0, 4 and 5 of
     * [defaults] leave [modifier], [spacing] (8) and [contentPadding] (16 around) at their defaults.
     * The cart's reload hook refreshes the pages, or takes up the cart's new lines when they were
     * replaced.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun productList(
        scope: ColumnScope, modifier: Modifier?, cartManager: CartManager, onLoaded: Function1<*, *>,
        emptyText: Int, spacing: Float, contentPadding: Any?, item: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int
    ) {
        val gap = if (defaults and 16 != 0) 8f else spacing
        val padding = if (defaults and 32 != 0) PaddingValues(16.dp) else contentPadding as PaddingValues
        val listModifier = with(scope) { (modifier ?: Modifier).weight(1f) }
        val content: @Composable () -> Unit = {
            val reload = remember { mutableStateOf(false) }
            val lines = remember(reload.value) { cartManager.lines }
            val pages = lines.collectAsLazyPagingItems()
            cartManager.listFactory = {
                if (cartManager.lines !== lines) reload.value = !reload.value else pages.refresh()
            }
            // The screen's own effect may replace the lines right after the first composition.
            LaunchedEffect(lines) {
                if (cartManager.lines !== lines) reload.value = !reload.value
            }
            val refreshState = pages.loadState.refresh
            val loaded = pages.itemSnapshotList.items
            LaunchedEffect(loaded, refreshState) {
                if (refreshState is LoadState.NotLoading) {
                    cartManager.updateProducts(loaded.filterIsInstance<Product2>(), true)
                    (onLoaded as (Any?) -> Any?).invoke(cartManager.retained.size + cartManager.buffer.size)
                }
            }
            if (refreshState is LoadState.NotLoading && cartManager.retained.isEmpty() && cartManager.buffer.isEmpty()) {
                Text(stringResource(emptyText), Modifier.fillMaxWidth().padding(32.dp))
            }
            val products = (cartManager.retained.toList() + cartManager.buffer.toList()).distinctBy { it.id }
            LazyColumn(listModifier, contentPadding = padding, verticalArrangement = Arrangement.spacedBy(gap.dp)) {
                itemsIndexed(products, key = { _, product -> product.id }) { index, product ->
                    item(product, currentComposer, 0)
                    // Reaching the last card asks the pager for the next page.
                    if (index == products.lastIndex && pages.itemCount > 0) {
                        pages[pages.itemCount - 1]
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
