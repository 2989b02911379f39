/*
 * Reruns RecurringOrderButton with the captured order. Flags come from the captured changed with
 * its lowest bit set, and any kind but 0 throws.
 */
package D4

import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.RecurringOrder

/** Kind 0, restart block of RecurringOrderButton. */
class c_2(private val changed: Int, private val kind: Int, private val order: RecurringOrder) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        if (kind != 0) throw IllegalStateException("Unknown kind $kind")
        app.ui6.RecurringOrderButton(order, composer, W.e_2.P(changed or 1))
    }
}
