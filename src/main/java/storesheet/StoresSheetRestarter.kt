/*
 * Calls UiHelpers.storesSheet again with the arguments this object was created with.
 */
package storesheet

import androidx.compose.runtime.Composer

/** Restart block of UiHelpers.storesSheet (kind 1). */
class StoresSheetRestarter(
    private val stores: () -> Any?,
    private val onDismiss: () -> Unit,
    private val onCancel: () -> Unit,
    private val onItemSelected: (Any?) -> Unit,
    private val changed: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only kind 1 is handled; any other kind throws IllegalStateException.
        when (kind) {
            // The stored changed value, with bit 0 set, goes through W.e_2.P before being passed
            // along.
            1 -> app.uiutil.UiHelpers.storesSheet(W.e_2.P(changed or 1), composer, stores, onDismiss, onCancel, onItemSelected)
            else -> throw IllegalStateException("Unknown kind $kind")
        }
    }
}
