/*
 * Lets Compose run QuantityBadge again when its scope is invalidated: invoke passes the seven
 * stored arguments, in constructor order, along with the composer it is given.
 */
package k5

import androidx.compose.runtime.Composer

/** Restart block of QuantityBadge, the pager's page indicator. */
class j_2(
    private val modifier: j0.r,
    private val pageCount: Int,
    private val selectedPage: Int,
    private val spacing: Float,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val dotSize: Float,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 1 is ORed into the stored changed before W.e_2.P; the caller's changedFlags is never
        // read.
        app.ui6.QuantityBadge(
            modifier, pageCount, selectedPage, spacing, selectedColor, unselectedColor, dotSize, composer,
            W.e_2.P(changed or 1)
        )
    }
}
