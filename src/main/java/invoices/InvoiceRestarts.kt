// Restart blocks of the app's invoice dialog and labelled value row under the names the
// app uses: each runs its composable again with the same arguments. The kind the compiled code
// passes picks nothing here.
package invoices

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.compose.support.InvoiceDialog
import app.compose.support.LabeledValue
import com.quanebex.core.model.orders.Invoice

class TripleRestart(
    private val invoice: Invoice,
    private val onClose: () -> Unit,
    private val onDownload: () -> Unit,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        InvoiceDialog(invoice, onClose, onDownload, composer, W.e_2.P(changed or 1))
    }
}

class LabelRowRestart(
    private val labelRes: Int,
    private val value: String?,
    private val style: TextStyle?,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        LabeledValue(labelRes, value, style, composer, W.e_2.P(changed or 1))
    }
}
