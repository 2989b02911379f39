/*
 * Shows the orders UI state's error message as a short toast each time that message changes.
 */
package state

import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import orders.OrdersUiState
import runtime.render

/** Kind 4: shows the state's error message once per message. */
class UiStateEffect(private val uiState: OrdersUiState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.render {
            val context = LocalContext.current
            val message = uiState.errorMessage
            // The effect is keyed on the message, so recomposing with the same message shows no
            // second toast. A new message cancels the old effect and toasts once, and a null
            // message shows nothing.
            LaunchedEffect(message) {
                if (message != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
