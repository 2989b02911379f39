/*
 * Draws a row of column headers inside the caller's row scope. Each header's toString() becomes a
 * label with weight 1, so three headers each take a third of the row.
 */
package e4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Kind 0, a row of column headers, each taking an equal share of the row. */
class e_2(private val kind: Int, private val headers: List<*>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Any kind other than 0 throws before anything is drawn.
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            with(scope) {
                // A null entry shows as the text "null".
                for (header in headers) Text(header.toString(), Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
