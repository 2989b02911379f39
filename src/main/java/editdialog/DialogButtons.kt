/*
 * Draws a text button labelled with the platform's cancel string. A tap runs onDismiss, and the
 * button is drawn through the composer's render helper.
 */
package editdialog

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.render

/** Kind 0: the edit sheet's cancel button, enabled with the sheet. */
@Suppress("UNCHECKED_CAST")
class DialogButtons(private val kind: Int, private val onDismiss: Function0<*>, private val enabled: Boolean) : (Composer, Int) -> Unit {
    /**
     * Neither changed nor kind is read here, so every instance draws the same button whatever kind
     * it was built with.
     */
    override fun invoke(composer: Composer, changed: Int) {
        composer.render {
            // onDismiss is cast to a no-argument action, and any value it returns is dropped.
            TextButton(onClick = onDismiss as () -> Unit, enabled = enabled) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
