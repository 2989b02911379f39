/*
 * Fills the label's bounds with a box and centres the text in it. The drawing is built as a
 * composable lambda and run with the given composer.
 */
package g4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Kind 0, the content of a clickable label (ClickableLabel): its text, centred in the label. */
class g_2(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Only kind 0 is accepted; other kinds throw when drawn.
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(text) }
        }
        // The caller's changed flags are not forwarded, and the lambda gets 0.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
