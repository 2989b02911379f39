/*
 * Reruns UiHelpers.freeDeliveryBadge for kind 1. It ignores the incoming flags and passes the
 * stored changed with its low bit set, so 4 becomes 5. Other kinds throw.
 */
package badges

import androidx.compose.runtime.Composer

/** Restart block of UiHelpers.freeDeliveryBadge (kind 1). */
class BadgeRestarter(private val changed: Int, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            1 -> app.uiutil.UiHelpers.freeDeliveryBadge(composer, W.e_2.P(changed or 1))
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
