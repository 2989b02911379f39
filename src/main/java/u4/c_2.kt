/*
 * Re-runs ProductReviewDialogHost with the same item index, view model and nav controller whenever
 * Compose restarts this block.
 */
package u4

import androidx.compose.runtime.Composer

/** Restart block of ProductReviewDialogHost. */
class c_2(
    private val itemIndex: Int,
    private val viewModel: t4.l_2,
    private val navController: m2.v_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The saved changed flags get their lowest bit set before being passed on.
        app.ui6.ProductReviewDialogHost(itemIndex, W.e_2.P(changed or 1), composer, navController, viewModel)
    }
}
