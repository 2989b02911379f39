// The restart block of the app's invoice dialog under the name the app uses: it runs the
// composable again with the same arguments. The kind the compiled code
// passes picks nothing here.
package invoices

import androidx.compose.runtime.Composer
import app.compose.support.InvoiceDialog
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
