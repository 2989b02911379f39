/*
 * Draws a full-width row through composer.render in the caller's composer. The row holds an
 * optional title, then cancel and OK text buttons labelled with the platform's string resources,
 * packed toward the end.
 */
package alerts

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import runtime.render

/** The button row of a confirmation: an optional title, then cancel and confirm. */
object ConfirmDialogSection {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(title: String?, onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) {
        composer.render {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // With a title, weight(1f) makes it fill the space before the buttons; without
                // one, the row holds only the two buttons at the end.
                if (title != null) Text(title, Modifier.weight(1f))
                TextButton(onClick = onDismiss as () -> Unit) { Text(stringResource(android.R.string.cancel)) }
                TextButton(onClick = onConfirm as () -> Unit) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
