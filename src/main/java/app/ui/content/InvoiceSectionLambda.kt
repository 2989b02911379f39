/*
 * Draws one of four parts of an invoice screen, chosen by the `caseIndex` given to the
 * constructor. `invoke` takes its layout scope as `Any?`, and only case 1 uses it, casting it to a
 * `RowScope`. Case 1 places a picture beside a column and fills that column by building a second
 * instance with index 0, passing the column's receiver as the scope. Case 0 prints the store name,
 * address, VAT line and email, and case 2 lists labelled invoice fields. Any other index draws the
 * items table, which first writes the invoice currency into every product it shows.
 */
package app.ui.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.support.LabeledValue
import app.compose.support.ProductItem
import app.loader.MyColumn
import app.reminder.AppFlags
import app.ui.theme2.ActiveColorTokens
import com.quanebex.core.model.orders.Invoice
import com.quanebex.gasable.R
import comparisons.ComparisonsKt.s

/**
 * Each instance draws a single section, so a caller that needs several sections creates one
 * instance per index.
 */
class InvoiceSectionLambda(
    private val invoice: Invoice,
    private val caseIndex: Int
) {

    @Composable
    operator fun invoke(scope: Any?) {
        // Indices 0, 1 and 2 have their own branches, and every other value, negative ones
        // included, falls through to the items table.
        when (caseIndex) {
            0 -> {
                // If the store is null, or its name is null, the heading falls back to the string
                // resource.
                Text(
                    text = invoice.store?.name ?: stringResource(R.string.info_inc),
                    style = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(Modifier.height(8.dp))
                Text(
                    text = invoice.getAddress(),
                    color = ActiveColorTokens.secondaryTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The resource label and the VAT number are joined by a single space.
                Text(
                    text = "${stringResource(R.string.info_vat_id)} ${invoice.getVatNumber()}",
                    color = ActiveColorTokens.secondaryTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = invoice.getEmail(),
                    color = ActiveColorTokens.emailTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            1 -> {
                // This cast throws ClassCastException for null or any non-row scope, so this case
                // may only be invoked from inside a Row.
                val rowScope = scope as RowScope
                // Both branches below share this modifier, so the store picture and the fallback
                // logo take the same 62 by 74 dp box with 32 dp on each side.
                val imageModifier = Modifier.padding(horizontal = 32.dp).size(62.dp, 74.dp)
                val store = invoice.store
                // Copying `store` into a local val lets the null check smart-cast it for the calls
                // below.
                if (store != null) {
                    // Receives the store's image and a description, which is the store name or an
                    // empty string when the name is null.
                    s(
                        url = store.image,
                        modifier = imageModifier,
                        contentDescription = store.name ?: ""
                    )
                } else {
                    // With no store, the bundled logo is shown instead, described by the app name.
                    Image(
                        painter = painterResource(R.drawable.logo),
                        contentDescription = stringResource(R.string.app_name),
                        modifier = imageModifier
                    )
                }
                // `weight` only exists on a RowScope receiver, hence the `with`; it gives the
                // column all the width the picture leaves, minus 16 dp at the end.
                MyColumn(
                    with(rowScope) { Modifier.weight(1f, true) }.padding(end = 16.dp),
                    4.dp
                ) {
                    // A nested instance with index 0 draws the store text inside this column; case
                    // 0 ignores the scope it is passed.
                    InvoiceSectionLambda(
                        invoice,
                        0
                    )(this)
                }
            }

            2 -> {
                // The third argument is null for every field in this list.
                LabeledValue(
                    labelResId = R.string.invoice_id,
                    value = invoice.invoiceNo,
                    null
                )
                LabeledValue(
                    labelResId = R.string.invoice_order_id,
                    value = invoice.orderId,
                    null
                )
                LabeledValue(
                    labelResId = R.string.invoice_user_id,
                    value = invoice.userId,
                    null
                )
                LabeledValue(
                    labelResId = R.string.invoice_date,
                    value = invoice.invoiceDate,
                    null
                )
                // `paymentType` is used as an index into the names list, and any index outside
                // that list yields an empty string: with three names, 2 picks the third and 3 or
                // -1 gives "".
                LabeledValue(
                    labelResId = R.string.invoice_payment_method,
                    value = when (invoice.paymentType) {
                        in AppFlags.paymentMethodNames.indices -> AppFlags.paymentMethodNames[invoice.paymentType]
                        else -> ""
                    },
                    null
                )
            }

            else -> {
                Row(modifier = Modifier.fillMaxWidth()) {
                    val headerStyle = MaterialTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(R.string.invoice_items),
                        style = headerStyle
                    )
                    // The weighted spacer takes the free width, which pushes the amounts heading
                    // to the right edge.
                    Spacer(Modifier.weight(1f, true))
                    Text(
                        text = stringResource(R.string.invoice_amounts),
                        style = headerStyle
                    )
                }
                Divider(color = ActiveColorTokens.dividerColor)
                // When `orderProducts` is null or empty, only the header and the first divider are
                // drawn.
                invoice.orderProducts?.forEach { product ->
                    product.currency = invoice.currency
                    ProductItem(product = product)
                    Divider(color = ActiveColorTokens.dividerColor)
                }
            }
        }
    }
}
