/*
 * Calls ProductQuantityPicker again with the arguments captured at construction, so the picker can
 * be composed once more on its own.
 */
package g4

import androidx.compose.runtime.Composer

/** Kind 0, restart block of ProductQuantityPicker. */
class d_2(
    private val itemManager: Z3.a_2,
    private val onProductLimit: () -> Unit,
    private val onOrderLimit: () -> Unit,
    private val showQuantityDialog: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only kind 0 is accepted. Any other value throws when the block runs, not when it is
        // built.
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        // The incoming flags are ignored. The stored changed value, with its lowest bit set, goes
        // through W.e_2.P.
        app.ui6.ProductQuantityPicker(itemManager, onProductLimit, onOrderLimit, showQuantityDialog, composer, W.e_2.P(changed or 1))
    }
}
