/*
 * Stacks a title over a subtitle, 4 dp apart, in the theme's secondary and tertiary colours. The
 * subtitle appears only when more than one line is asked for.
 */
package headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/** A sheet's title over its subtitle; with [lines] 1 only the title shows. */
class TitleBlock(private val lines: Int, private val title: String, private val subtitle: String) {
    @Composable
    fun Content() {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(title, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleMedium)
            // A lines value of 1 or less, including 0 or a negative, hides the subtitle even when
            // it is non-empty.
            if (lines > 1) {
                Text(subtitle, color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}
