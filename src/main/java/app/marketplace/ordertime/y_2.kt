/*
 * Draws a row of centred labels, one per item using its text form, as a row's content. Only kind 1
 * is supported, and any other kind throws.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** Kind 1, the row of labels above the choices (the week's days), each centred in an equal share. */
class y_2(private val items: List<*>, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (kind != 1) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            with(scope) {
                // Every label gets weight 1, so n items each take 1/n of the row, e.g. seven day
                // names at one seventh each.
                for (item in items) {
                    // A null item shows the text "null", since toString on a null receiver yields
                    // that.
                    Text(item.toString(), Modifier.weight(1f), textAlign = TextAlign.Center, style = MaterialTheme.typography.labelMedium)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
