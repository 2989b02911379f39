/*
 * Reruns IconSpacer, whose parameter order (height, flags, color, composer, modifier) differs from
 * this class's fields. Only kind 1 is accepted.
 */
package I4

import androidx.compose.runtime.Composer

/** Kind 1, restart block of IconSpacer. */
class b_2(
    private val modifier: j0.r?,
    private val height: Float,
    private val color: Long,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind != 1) throw IllegalStateException("Unknown kind $kind")
        app.ui6.IconSpacer(height, W.e_2.P(changed or 1), color, composer, modifier)
    }
}
