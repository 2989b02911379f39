/*
 * Lays out the reward dialog's header as one row, with the reward name filling the width beside a
 * close icon button that calls onClose.
 */
package rewards

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.menu.Reward
import com.quanebex.gasable.R

/** The reward dialog's top row: the reward's name and the button that closes it ([onClose]). */
@Composable
fun RewardDialogHeader(reward: Reward, onClose: () -> Unit) {
    // Only the start edge is padded, and the children are centred vertically so the name lines up
    // with the icon.
    Row(Modifier.fillMaxWidth().padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 gives the name all the width the button leaves, which keeps the button at the
        // end edge even when the name is short.
        Text(reward.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        IconButton(onClick = onClose) {
            // The close string resource is the icon's content description, so screen readers
            // announce the button.
            Icon(painterResource(R.drawable.close), stringResource(R.string.close_title))
        }
    }
}
