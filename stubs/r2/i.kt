// Stand-in: paging-compose's collectAsLazyPagingItems(flow) under the name the app uses, run in the
// caller's composer.
package r2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

object i {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(flow: Flow<*>, composer: Composer): LazyPagingItems<Any> {
        val collect: @Composable () -> LazyPagingItems<Any> = { (flow as Flow<PagingData<Any>>).collectAsLazyPagingItems() }
        return (collect as (Composer, Int) -> LazyPagingItems<Any>).invoke(composer, 0)
    }
}
