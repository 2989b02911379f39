package A4

import androidx.compose.runtime.Composer
import com.quanebex.core.model.orders.RecurringOrder

/** Kind 1, the top bar of a recurring order's header: RecurringOrderDetails, its close button closing it. */
class i(private val kind: Int, private val order: RecurringOrder, private val onClose: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 1) throw IllegalStateException("Unknown kind $kind")
        app.ui6.RecurringOrderDetails(order, onClose, composer, 0)
    }
}
