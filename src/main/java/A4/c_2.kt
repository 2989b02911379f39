/*
 * Re-runs OrderStatusCard with the captured order and callbacks, passing W.e_2.P of the stored
 * changed value with bit 0 set.
 */
package A4

import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.Order

/** Kind 2, restart block of OrderStatusCard. */
class c_2(
    private val order: Order,
    private val showSummary: () -> Unit,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Any other kind throws when invoked.
        if (kind != 2) throw IllegalStateException("Unknown kind $kind")
        app.ui6.OrderStatusCard(order, showSummary, onRefresh, composer, W.e_2.P(changed or 1))
    }
}
