package T4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.gasable.R

/**
 * The installation offer's content (PowerlyInstallDialog, PowerlyInstallSheet): the power source's
 * name, and the install button for a super admin next to the one that dismisses the offer.
 */
class d_2(
    private val onDismiss: () -> Unit,
    private val powerSource: PowerSource,
    private val isSuperAdmin: Boolean,
    private val onInstallPowerly: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Surface(Modifier.fillMaxWidth().padding(16.dp), shape = MaterialTheme.shapes.large) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(powerSource.title, style = MaterialTheme.typography.titleMedium)
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (isSuperAdmin) {
                            Button(onInstallPowerly) { Text(stringResource(R.string.powerly_install)) }
                        }
                        OutlinedButton(onDismiss) { Text(stringResource(R.string.dialog_cancel)) }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
