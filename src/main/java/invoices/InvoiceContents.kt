// The invoice and product card contents the app builds under these names, as the
// composable lambdas the compiled code passes to a card; each hands on to the app's real content.
package invoices

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.ui.content.InvoiceSectionLambda
import app.ui.content.ScreenSectionLambda
import app.ui.content.ProductRowLambda
import com.quanebex.core.model.orders.Invoice
import com.quanebex.core.model.products.Product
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

/** The title row of the invoice dialog ([ScreenSectionLambda] of [kind]); its back action runs [onClose]. */
@Suppress("UNCHECKED_CAST")
fun ActionContent(kind: Int, onClose: () -> Unit): Function2<Composer, Int, Unit> {
    val section = ScreenSectionLambda(kind, onClose)
    return { composer, _ -> composer.render { section() } }
}
