// Stand-in: the content lambda of Compose foundation's lazy layout item (SkippableItem) under the
// name the app uses: the provider's item for the index and key.
package lazylist

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@OptIn(ExperimentalFoundationApi::class)
class ItemContentLambda(private val index: Int, private val provider: LazyLayoutItemProvider, private val key: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val item: @Composable () -> Unit = { provider.Item(index, key!!) }
        @Suppress("UNCHECKED_CAST")
        (item as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
