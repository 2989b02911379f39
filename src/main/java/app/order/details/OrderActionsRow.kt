/*
 * Lays out the order's action buttons in one full-width row. The caller's canCancel decides
 * whether cancelling is offered, and each button only forwards its tap to the matching callback.
 */
package app.order.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.gasable.R

/** The order's actions: cancelling it, while it may still be cancelled, and contacting support. */
@Composable
fun OrderActionsRow(canCancel: Boolean, onCancel: () -> Unit, onContactSupport: () -> Unit) {
    // The 8 dp spacing applies only between buttons, so a lone support button has no gap.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // When canCancel is false, the cancel button is left out of the row rather than disabled.
        if (canCancel) {
            OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel_order)) }
        }
        // Both buttons have weight 1f, so two buttons split the width evenly and a lone support
        // button fills it.
        OutlinedButton(onClick = onContactSupport, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.support)) }
    }
}
