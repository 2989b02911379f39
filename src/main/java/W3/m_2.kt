/*
 * Shows the power source card only while show() returns true, reads the power source at that
 * moment and hands on the dismiss and install callbacks.
 */
package W3

import androidx.compose.runtime.Composer
import com.quanebex.core.model.marketplace.PowerSource

/** The installation offer as a sheet (PowerlyInstallSheet): while shown, the offer's content. */
class m_2(
    private val onInstallPowerly: () -> Unit,
    private val isSuperAdmin: Boolean,
    private val show: () -> Boolean,
    private val onDismiss: () -> Unit,
    private val powerSource: () -> PowerSource,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The replace group brackets the condition, so the card's slots appear and vanish
        // together.
        composer.startReplaceGroup(601667386)
        if (show()) T4.d_2(onDismiss, powerSource(), isSuperAdmin, onInstallPowerly).invoke(composer, 0)
        composer.endReplaceGroup()
    }
}
