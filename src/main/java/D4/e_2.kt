/*
 * Reruns OrderActionsSection with the captured active flag and both callbacks. Flags come from the
 * captured changed with its lowest bit set, and kinds other than 0 throw.
 */
package D4

import androidx.compose.runtime.Composer

/** Kind 0, restart block of OrderActionsSection. */
class e_2(
    private val isActive: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        app.ui6.OrderActionsSection(isActive, onPrimaryAction, onSecondaryAction, composer, W.e_2.P(changed or 1))
    }
}
