/*
 * Replays the summary card with the arguments it captured, so that the card can be recomposed on
 * its own.
 */
package d4

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.SummaryCard (kind 0). */
class o_2(
    private val scope: D.w_2,
    private val summary: String?,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // Kind 0 is the only case handled; any other kind throws. The low bit is set on the
            // saved changed value before it is passed on.
            0 -> app.util.AppUtils.SummaryCard(scope, summary, onConfirm, onDismiss, onSelect, composer, W.e_2.P(changed or 1))
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
