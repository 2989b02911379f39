/*
 * Draws a horizontally centred check icon with 8 dp padding inside the card's column, but only
 * while the card is selected. The drawing is built as a composable lambda and run directly with
 * the caller's composer.
 */
package g4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Kind 1, the content of an action card (ActionButton): a check mark while the card is selected. */
class f_2(private val kind: Int, private val selected: Boolean) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Kind 1 is the only accepted value, and any other throws when the content is drawn.
        if (kind != 1) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            with(scope) {
                // An unselected card draws nothing here, so its column stays empty.
                if (selected) {
                    // The tint comes from m5.d_2.a, converted to an unsigned value for Color.
                    Icon(
                        Icons.Filled.Check, null,
                        Modifier.padding(8.dp).align(Alignment.CenterHorizontally),
                        tint = Color(m5.d_2.a.toULong())
                    )
                }
            }
        }
        // The lambda runs as a plain function of composer and flags, and gets 0 rather than the
        // incoming changed value.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
