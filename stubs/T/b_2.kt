// Stand-in: material3's BasicAlertDialog(onDismissRequest, modifier, properties, content) under the
// name the app uses, run in the caller's composer.
package T

import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties

object b_2 {
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun a(onDismiss: () -> Unit, modifier: Modifier, properties: DialogProperties, content: Any, composer: Composer, changed: Int) {
        // The changed argument is dropped: the dialog and its content are each run with 0, not the
        // caller's bits.
        val dialog: @Composable () -> Unit = {
            BasicAlertDialog(onDismiss, modifier, properties) { (content as (Composer, Int) -> Unit).invoke(currentComposer, 0) }
        }
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
