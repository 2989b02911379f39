package invoicerows

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.order.invoice.PriceRow

/**
 * Restart block of [PriceRow]: recomposes the row with the same arguments. [kind] tells which exit
 * of PriceRow registered it (0: nothing drawn, 1: the row drawn); both restart it the same way.
 */
class PaymentMethodViewHolder(
    private val title: String,
    private val price: Double?,
    private val currency: String,
    private val style: TextStyle?,
    private val isDiscount: Boolean,
    private val changed: Int,
    private val default: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        PriceRow(title, price, currency, style, isDiscount, composer, changed or 1, default)
    }
}
