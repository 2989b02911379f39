/*
 * Lays out two icon buttons for the two callbacks it is given, and kind chooses the layout and the
 * icons. first always goes to the leading button and second to the trailing one. A kind other than
 * 0 or 1 throws IllegalStateException when invoked, not when constructed.
 */
package c4

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Two-action content. Kind 0 is the map screen's top bar (close, then search for a location); kind 1
 * the actions of a buy box (buy later, then remove).
 */
class e_2(private val first: () -> Unit, private val second: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            0 -> {
                {
                    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = first) { Icon(Icons.Filled.Close, contentDescription = null) }
                        // An empty row with weight 1 takes the leftover width, which pushes the
                        // search button to the row's end.
                        Row(Modifier.weight(1f)) {}
                        IconButton(onClick = second) {
                            // Only the search icon takes the primary colour; the other icons keep
                            // the default tint.
                            Icon(Icons.Filled.Search, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                        }
                    }
                }
            }
            1 -> {
                {
                    // Unlike kind 0, this row neither fills the width nor adds padding, so the two
                    // buttons sit side by side at their own size.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = first) { Icon(Icons.Filled.DateRange, contentDescription = null) }
                        IconButton(onClick = second) { Icon(Icons.Filled.Delete, contentDescription = null) }
                    }
                }
            }
            else -> throw IllegalStateException("Unknown kind $kind")
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
