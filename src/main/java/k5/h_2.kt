/*
 * Lets Compose run ProductItemRow again when its scope is invalidated: invoke passes the stored
 * arguments, in the same order, along with the composer it is given.
 */
package k5

import androidx.compose.runtime.Composer

/** Restart block of ProductItemRow: the pager row again with its captured arguments. */
class h_2(
    private val modifier: j0.r?,
    private val autoScrollInterval: Long,
    private val pageCount: Int,
    private val selectedColor: Long,
    private val unselectedColor: Long,
    private val itemContent: e0.d_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The incoming changedFlags is not read; the stored changed, with bit 1 set, goes through
        // W.e_2.P instead.
        app.ui6.ProductItemRow(
            modifier, autoScrollInterval, pageCount, selectedColor, unselectedColor, itemContent, composer,
            W.e_2.P(changed or 1)
        )
    }
}
