package app.chips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.cart.DependencyHolder
import app.location2.StateGetter
import kotlinx.coroutines.flow.Flow

/**
 * The products screen's store list, in the form its callers use.
 */
object ChipKt {
    /**
     * The stores of the search pager in [deps] in the rest of the column, each drawn by [item];
     * the loaded ones are kept in its cache and [onLoaded] gets their number; [emptyText] shows
     * when there are none. Its reload hook takes up the pager the search put in place.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun storeProductList(
        scope: ColumnScope, modifier: Modifier?, deps: DependencyHolder, onLoaded: Function1<*, *>,
        emptyText: Int, item: ComposableLambda, composer: Composer, changed: Int
    ) {
        val listModifier = with(scope) { (modifier ?: Modifier).weight(1f) }
        val content: @Composable () -> Unit = {
            val reload = remember { mutableStateOf(false) }
            deps.repository = remember(reload) { StateGetter(reload, 15) }
            val search = remember(reload.value) { deps.navigator }
            LaunchedEffect(search) {
                if (deps.navigator !== search) reload.value = !reload.value
            }
            val pages = (search as Flow<PagingData<Any>>).collectAsLazyPagingItems()
            val loaded = pages.itemSnapshotList.items
            LaunchedEffect(loaded) {
                deps.cache.clear()
                deps.cache.addAll(loaded)
                (onLoaded as (Any?) -> Any?).invoke(loaded.size)
            }
            if (pages.loadState.refresh is LoadState.NotLoading && pages.itemCount == 0) {
                Text(stringResource(emptyText), Modifier.fillMaxWidth().padding(32.dp))
            }
            LazyColumn(listModifier, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(pages.itemCount) { index ->
                    val store = pages[index]
                    if (store != null) {
                        item(store, currentComposer, 0)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
