/*
 * Shows a dialog's close icon button inside the caller's composer. The button has no content
 * description.
 */
package dialogbuttons

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import runtime.render

/** Kind 9: a dialog's close icon button. */
@Suppress("UNCHECKED_CAST")
class CloseButton(private val kind: Int, private val onClose: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render {
            // The unchecked cast accepts any Function0. It runs on each click, and whatever it
            // returns is ignored.
            IconButton(onClick = onClose as () -> Unit) { Icon(Icons.Filled.Close, contentDescription = null) }
        }
    }
}
