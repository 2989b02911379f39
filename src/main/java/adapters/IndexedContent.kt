// Stand-in: the invoice dialog's body (kind 1) and its price rows (kind 2) under the name the app
// uses, as the composable lambda the compiled code passes on. The app's own body is kind 1 and 2 of
// app.order.ui.OrderUiLambda, which is not built yet; this draws the same: the invoice sections, a
// divider and, when the invoice can be downloaded, the download button (kind 1); the price rows in
// the invoice's currency through the app's PriceRow, which hides a missing or zero amount, the total
// in the emphasised style (kind 2).
package adapters

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.support.InvoiceCurrency
import app.compose.support.InvoiceDetails
import app.compose.support.InvoiceFooter
import app.compose.support.InvoiceSummary
import app.compose.support.TextSection
import app.order.invoice.PriceRow
import app.ui.theme2.ActiveColorTokens
import com.quanebex.core.model.orders.Invoice
import com.quanebex.gasable.R
import runtime.render

@Suppress("UNCHECKED_CAST")
fun IndexedContent(kind: Int, model: Any?, payload: Any?): Function3<Any?, Composer, Int, Unit> = { _, composer, _ ->
    composer.render {
        val invoice = model as Invoice
        if (kind == 1) {
            InvoiceSummary(invoice, currentComposer, 0)
            InvoiceDetails(invoice, currentComposer, 0)
            Spacer(Modifier.height(8.dp))
            InvoiceFooter(invoice, currentComposer, 0)
            InvoiceCurrency(invoice, currentComposer, 0)
            HorizontalDivider(color = ActiveColorTokens.dividerColor)
            Spacer(Modifier.height(8.dp))
            // The download button appears only when the invoice has a link; its click runs payload.
            if (invoice.getCanDownload()) {
                TextSection(
                    stringResource(R.string.download_title), Modifier.fillMaxWidth(1.0f), ActiveColorTokens.l, 0.0f, null,
                    0.0f, MaterialTheme.colorScheme.tertiary.value.toLong(), 0L, false, null, null, 0.0f, null,
                    BorderStroke(1.dp, Color(ActiveColorTokens.q.toULong())), payload as () -> Unit, currentComposer, 432, 0,
                    8120
                )
            }
        } else {
            val currency = payload as String
            PriceRow(stringResource(R.string.invoice_price_sub_total), invoice.subtotal, currency, null, false, currentComposer, 0, 24)
            PriceRow(stringResource(R.string.invoice_express_fees), invoice.expressDeliveryPrice, currency, null, false, currentComposer, 0, 24)
            PriceRow(stringResource(R.string.invoice_night_fees), invoice.nightShiftPrice, currency, null, false, currentComposer, 0, 24)
            PriceRow(stringResource(R.string.invoice_price_delivery), invoice.deliveryPrice, currency, null, false, currentComposer, 0, 24)
            PriceRow(stringResource(R.string.invoice_price_discount), invoice.discount, currency, null, false, currentComposer, 0, 24)
            PriceRow(stringResource(R.string.invoice_price_vat), invoice.vat, currency, null, false, currentComposer, 0, 24)
            PriceRow(stringResource(R.string.invoice_price_due_balance), invoice.dueBalance, currency, null, false, currentComposer, 0, 24)
            PriceRow(stringResource(R.string.invoice_cancellation_fees), invoice.cancellationFees, currency, null, false, currentComposer, 0, 24)
            PriceRow(
                stringResource(R.string.invoice_price_total), invoice.totalPrice, currency,
                MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold), false, currentComposer, 0, 16
            )
        }
    }
}
