/*
 * Reruns RecurringOrderDetails with the captured order and onClose, passing the composer it is
 * given. A kind other than 0 throws IllegalStateException.
 */
package D4

import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.RecurringOrder

/** Kind 0, restart block of RecurringOrderDetails. */
class b_2(
    private val order: RecurringOrder,
    private val changed: Int,
    private val kind: Int,
    private val onClose: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        app.ui6.RecurringOrderDetails(order, onClose, composer, W.e_2.P(changed or 1))
    }
}
