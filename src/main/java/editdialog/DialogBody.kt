/*
 * Draws the edit sheet's text field and OK button, both bound to the shared text state. Typing
 * updates the state. Confirming hands the state's current String to onConfirm.
 */
package editdialog

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import runtime.render

/** Kind 0: the edit sheet's text field and confirm button, which hands the text to onConfirm. */
@Suppress("UNCHECKED_CAST")
class DialogBody(
    private val enabled: Boolean,
    private val onConfirm: Function1<*, *>,
    private val text: MutableState<Any?>,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // The text state must hold a String; a null value makes this cast throw during
                // composition.
                OutlinedTextField(
                    value = text.value as String,
                    onValueChange = { text.value = it },
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth()
                )
                // The text is read when the button is clicked, not when it is composed, so the
                // latest edit is what gets sent.
                Button(
                    onClick = { (onConfirm as (String) -> Unit).invoke(text.value as String) },
                    enabled = enabled,
                    modifier = Modifier.fillMaxWidth()
                ) { Text(stringResource(android.R.string.ok)) }
            }
        }
    }
}
