// Stand-in: the invoice and product card contents the app builds under these names, as the
// composable lambdas the compiled code passes to a card; each hands on to the app's real content.
package invoices

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.content.InvoiceSectionLambda
import app.ui.content.ProductRowLambda
import com.quanebex.core.model.orders.Invoice
import com.quanebex.core.model.products.Product
import com.quanebex.gasable.R
import runtime.render

/** One section of an invoice card ([InvoiceSectionLambda] of [kind]), in the card's scope. */
@Suppress("UNCHECKED_CAST")
fun InvoiceContent(invoice: Invoice, kind: Int): Function3<Any?, Composer, Int, Unit> {
    val section = InvoiceSectionLambda(invoice, kind)
    return { scope, composer, _ -> composer.render { section(scope) } }
}

/** One product line of a card ([ProductRowLambda] of [kind]), in the card's scope. */
@Suppress("UNCHECKED_CAST")
fun ProductContent(product: Product, quantityStyle: TextStyle, priceStyle: TextStyle, kind: Int): Function3<Any?, Composer, Int, Unit> {
    val row = ProductRowLambda(product, quantityStyle, priceStyle, kind)
    return { scope, composer, _ -> composer.render { row(scope) } }
}

/**
 * The title row of the invoice dialog: the invoice number title and a close icon that runs
 * [onClose]. The app's own row is kind 0 of app.ui.content.ScreenSectionLambda (its dialog header),
 * which is not built yet; this draws the same header. The kind picks nothing else here.
 */
@Suppress("UNCHECKED_CAST")
fun ActionContent(@Suppress("UNUSED_PARAMETER") kind: Int, onClose: () -> Unit): Function2<Composer, Int, Unit> {
    val content: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(stringResource(R.string.invoice_id), Modifier.weight(1f), maxLines = 3)
            IconButton(onClick = onClose) {
                Icon(painterResource(R.drawable.close), contentDescription = null)
            }
        }
    }
    return content as Function2<Composer, Int, Unit>
}
