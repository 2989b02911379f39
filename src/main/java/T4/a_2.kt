/*
 * Reruns the installation offer as a dialog for kind 0 or a sheet for kind 1, passing both the
 * same five captured values. Flags come from the captured changed with its lowest bit set. Any
 * other kind throws IllegalStateException.
 */
package T4

import androidx.compose.runtime.Composer
import com.quanebex.core.model.marketplace.PowerSource

/** Restart block of the installation offer: kind 0 PowerlyInstallDialog, kind 1 PowerlyInstallSheet. */
class a_2(
    private val powerSource: () -> PowerSource,
    private val isSuperAdmin: Boolean,
    private val show: () -> Boolean,
    private val onDismiss: () -> Unit,
    private val onInstallPowerly: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        val flags = W.e_2.P(changed or 1)
        when (kind) {
            0 -> app.ui6.PowerlyInstallDialog(powerSource, isSuperAdmin, show, onDismiss, onInstallPowerly, composer, flags)
            1 -> app.ui6.PowerlyInstallSheet(powerSource, isSuperAdmin, show, onDismiss, onInstallPowerly, composer, flags)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
