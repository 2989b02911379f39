package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ScreenCallback
import com.quanebex.gasable.R

/**
 * The installation-service sheet of [fragment]. Mode 0 is the sheet itself: the current choice
 * (DismissAction 0) as a switch whose change goes to ScreenCallback kind 9, and a close button
 * (DismissAction 1); mode 1 puts it on a surface and mode 2 themes mode 1.
 */
@Composable
fun InstallFragmentContent(fragment: InstallFragment, mode: Int) {
    when (mode) {
        0 -> {
            val isSelected = remember(fragment) { DismissAction(fragment, 0) }
            val onClose = remember(fragment) { DismissAction(fragment, 1) }
            val onToggle = remember(fragment) { ScreenCallback(fragment, 9) }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.installation_service), style = MaterialTheme.typography.titleMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.installation_question), Modifier.weight(1f))
                    Switch(checked = isSelected.invoke() as Boolean, onCheckedChange = { onToggle(it) })
                }
                TextButton(onClick = { onClose.invoke() }, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.confirm))
                }
            }
        }
        1 -> Surface { InstallFragmentContent(fragment, 0) }
        else -> MaterialTheme { InstallFragmentContent(fragment, 1) }
    }
}
