/*
 * Fills a row with a store's name and its address.
 */
package storelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quanebex.core.model.orders.Store

/** Kind 0: a store row of the stores sheet, its name and address. */
class StoreRowContent(private val store: Store, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Only kind 0 is drawn; any other kind throws IllegalStateException before anything is
        // composed.
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            with(scope) {
                // In a Row, weighted children are measured after the others, so the address keeps
                // its own width and the name takes the width that is left.
                Text(store.name, modifier = Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
                // A null address shows as empty text, so the row always has two children.
                Text(store.address ?: "", style = MaterialTheme.typography.bodySmall)
            }
        }
        // Runs the block in the caller's composer with a changed mask of 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
