/*
 * Draws the row content of a time chip: for kind 1 it shows the time in the theme's onSurface
 * colour and bodyLarge style, running inside the composer it is handed; any other kind throws.
 */
package U4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Row content: kind 1 is the time of a time chip. */
class e_2(private val time: String, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                val label: @Composable () -> Unit = {
                    Text(time, color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.bodyLarge)
                }
                // The cast lets the composable lambda run in the caller's composer with zero
                // change flags.
                @Suppress("UNCHECKED_CAST")
                (label as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
