/*
 * Composes a store card's column content from a Store2. It shows the logo, loaded by Coil's
 * AsyncImage at 64 dp with the store title as its content description, and then the title and
 * address as text. The object is the (ColumnScope, Composer, Int) function itself.
 */
package cards

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quanebex.core.model.marketplace.Store2

/** Kind 2: content of a store card, the store's logo, name and address. */
class StoreCardBody(private val store: Store2, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only kind 2 is handled. Any other kind throws IllegalStateException when invoked.
        if (kind != 2) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            AsyncImage(model = store.logo, contentDescription = store.title, modifier = Modifier.size(64.dp))
            Text(store.title, style = MaterialTheme.typography.titleSmall)
            Text(store.address, style = MaterialTheme.typography.bodySmall)
        }
        // Runs the content in the given composer with flags of 0. The changed argument is not
        // forwarded.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
