/*
 * Reruns AppUtils.DayChip with the captured day, selection check and select callback. The captured
 * changed gets its lowest bit set, and kinds other than 1 throw.
 */
package J4

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.DayChip (kind 1). */
class d_2(
    private val day: String,
    private val selected: () -> Boolean,
    private val onSelect: () -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            1 -> app.util.AppUtils.DayChip(day, selected, onSelect, composer, W.e_2.P(changed or 1))
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
