/*
 * Builds an order's two action buttons inside the caller's row. The primary callback goes on a
 * filled Button and the secondary on an OutlinedButton, and isActive picks both labels. The
 * content is written as a composable lambda and then called directly as a (Composer, Int) function
 * with the given composer.
 */
package D4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanebex.gasable.R

/**
 * Kind 0, an order's actions (OrderActionsSection), side by side: an active order is tracked or
 * cancelled, another one repeated or rated.
 */
class g_2(
    private val isActive: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val kind: Int,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        val content: @Composable () -> Unit = {
            with(scope) {
                // weight(1f) on both buttons splits the row's width evenly. weight is only
                // reachable inside RowScope, which is why the buttons sit in with(scope).
                Button(onPrimaryAction, Modifier.weight(1f)) {
                    Text(stringResource(if (isActive) R.string.track_driver else R.string.last_order_repeat))
                }
                OutlinedButton(onSecondaryAction, Modifier.weight(1f)) {
                    Text(stringResource(if (isActive) R.string.cancel_order else R.string.rate))
                }
            }
        }
        // Calling the composable lambda this way hands it the caller's composer directly, with 0
        // as its flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
