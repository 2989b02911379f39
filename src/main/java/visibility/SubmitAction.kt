/*
 * Draws a full-width OK button whose click sends the current rating and text to onSubmit. Both
 * states are read when the button is clicked, not when it is drawn, so the latest values are sent.
 */
package visibility

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import runtime.render

/** Kind 7: the review dialog's submit button; it hands the rating and text to onSubmit. */
@Suppress("UNCHECKED_CAST")
class SubmitAction(
    private val onSubmit: Function2<*, *, *>,
    private val rating: MutableIntState,
    private val content: MutableState<Any?>,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render {
            // content must hold a String when the button is clicked, because it is cast to String
            // before being passed on.
            Button(
                onClick = { (onSubmit as (Int, String) -> Unit).invoke(rating.intValue, content.value as String) },
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
