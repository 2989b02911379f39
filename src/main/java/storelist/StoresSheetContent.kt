/*
 * Lists the stores sheet's stores as cards in a lazy column and passes a tapped store to
 * onItemSelected.
 */
package storelist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.uiutil.UiHelpers
import com.quanebex.core.model.orders.Store

/** Kind 0: the stores sheet's list; choosing a store hands it to onItemSelected. */
class StoresSheetContent(
    private val kind: Int,
    private val stores: () -> Any?,
    private val onItemSelected: (Any?) -> Unit
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only kind 0 is handled; any other kind throws IllegalStateException.
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        // stores is read inside the composable block. A null answer, or anything that is not a
        // List, becomes an empty list, and the sheet then shows no rows.
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val list = stores() as? List<Store> ?: emptyList()
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Items are addressed by position with no key, so when the list changes, a row's
                // remembered state follows its index rather than its store.
                items(list.size) { index ->
                    val store = list[index]
                    // Each card's click lambda captures its own store, so onItemSelected receives
                    // that Store.
                    UiHelpers.orderStoreCard(store, { onItemSelected(store) }, currentComposer, 0)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
