/*
 * Runs one chip body chosen by kind and reads its two untyped arguments with that kind's own
 * casts. Only kind 1 exists; any other kind throws IllegalStateException when invoked.
 */
package b4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Chip content: kind 1 is the label of a day chip, in the secondary colours while selected. */
class n_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            1 -> {
                // first must be the day's text and second its selected flag; other types fail here
                // with a ClassCastException.
                val day = first as String
                val selected = second as Boolean
                // A selected chip uses onSecondary text and an unselected one uses onSurface, both
                // in labelLarge with 12 by 8 dp padding.
                val label: @Composable () -> Unit = {
                    Text(
                        day,
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                        color = if (selected) MaterialTheme.colorScheme.onSecondary else MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.labelLarge
                    )
                }
                (label as (Composer, Int) -> Unit).invoke(composer, 0)
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
