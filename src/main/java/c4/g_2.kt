/*
 * Composes a column slot's content: a horizontal divider, then a row of two icon buttons, where
 * the down arrow calls onReduce and the delete icon calls onRemove. Each instance is itself the
 * (ColumnScope, Composer, Int) function, and invoke runs that content in the composer it is given.
 */
package c4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Kind 0: a divider over the buy box actions, reducing the quantity or removing the box. */
class g_2(private val onRemove: () -> Unit, private val onReduce: () -> Unit, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Only kind 0 is built. Any other kind throws IllegalStateException as soon as it is
        // invoked, before anything is drawn.
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            HorizontalDivider()
            Row {
                IconButton(onClick = onReduce) { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) }
                IconButton(onClick = onRemove) { Icon(Icons.Filled.Delete, contentDescription = null) }
            }
        }
        // The cast lets the @Composable lambda be called with the given composer and changed flags
        // of 0. The scope and changed arguments of invoke are not forwarded.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
