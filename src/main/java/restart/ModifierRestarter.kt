/*
 * Restarts the deal badge composable with the modifier it resolved, which may be null, and the
 * stored changed flags with bit 1 set.
 */
package restart

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart block of UiHelpers.dealBadge (kind 3), with the modifier it resolved. */
class ModifierRestarter(private val changed: Int, private val kind: Int, private val modifier: Modifier?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only kind 3 is handled; any other kind throws.
        when (kind) {
            3 -> app.uiutil.UiHelpers.dealBadge(modifier, composer, W.e_2.P(changed or 1))
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
