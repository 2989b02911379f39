package invoicerows

import androidx.compose.runtime.Composer
import app.order.invoice.InvoiceSummary
import com.quanebex.core.model.orders.Order

/** Restart block of [InvoiceSummary]: recomposes the summary with the same arguments. */
class InvoiceSummaryRestart(
    private val order: Order,
    private val discount: Boolean,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        InvoiceSummary(order, discount, composer, changed or 1, default)
    }
}
