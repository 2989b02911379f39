/*
 * For kind 1, runs TimeChip again with the captured time and click handler, passing the stored
 * changed value with its lowest bit set through W.e_2.P; other kinds throw.
 */
package W3

import androidx.compose.runtime.Composer

/** Restart block of AppUtils.TimeChip (kind 1). */
class c_2(
    private val changed: Int,
    private val kind: Int,
    private val time: String,
    private val onClick: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            1 -> app.util.AppUtils.TimeChip(time, onClick, composer, W.e_2.P(changed or 1))
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
