/*
 * Draws a chip's label as text padded by 8 dp inside a Box.
 */
package stores

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The content of a chip: [label] (kind 2, a day's chip). */
class LabelContent(private val label: String, private val kind: Int) : Function3<BoxScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        // The text takes no Box alignment. The block runs in the caller's composer with a changed
        // mask of 0.
        val text: @androidx.compose.runtime.Composable () -> Unit = { Text(label, Modifier.padding(8.dp)) }
        (text as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
