package app.order.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.PriceSummary
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.orders.Calculations
import com.quanebex.gasable.R
import runtime.render

/**
 * Content of the order confirmation's rows and cards, chosen by [kind]: 6 a detail row's icon and
 * label (an Int? icon, a String label, the icon's click), 7 the price lines of a calculation
 * (Calculations, its currency, the discount's click), any other the recommended products
 * (List<Product2>, a product's click, the add click). Invoked with the row or card scope, the
 * Composer and the change flags; it lays its pieces out in that row or column.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        (composer as Composer).render {
            when (kind) {
                6 -> DetailRowContent(first as Int?, second as String, third as () -> Unit)
                7 -> CalculationLines(first as Calculations, second as String, third as () -> Unit)
                else -> RecommendedRow(
                    first as List<Product2>,
                    second as () -> Unit,
                    third as (Product2, Int) -> Unit,
                )
            }
        }
    }

    @Composable
    private fun DetailRowContent(icon: Int?, label: String, onIconClick: () -> Unit) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp).clickable(onClick = onIconClick),
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Text(label, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyLarge)
    }

    /** One line per amount; PriceSummary leaves out the amounts that are 0. */
    @Composable
    private fun CalculationLines(calculation: Calculations, currency: String, onEdit: () -> Unit) {
        PriceSummary(R.string.invoice_price_sub_total, calculation.totalProductsPrice, currency)
        PriceSummary(R.string.installation_service, calculation.installationPrice, currency)
        PriceSummary(R.string.invoice_price_delivery, calculation.deliveryPrice, currency)
        PriceSummary(R.string.invoice_express_fees, calculation.expressDeliveryPrice, currency)
        PriceSummary(R.string.invoice_night_fees, calculation.nightShiftPrice, currency)
        PriceSummary(R.string.invoice_price_vat, calculation.vat, currency)
        PriceSummary(R.string.invoice_price_due_balance, calculation.dueBalance, currency)
        PriceSummary(R.string.invoice_price_discount, calculation.discount, currency, onEdit)
        PriceSummary(
            R.string.invoice_price_total, calculation.totalPrice, currency, null,
            MaterialTheme.colorScheme.primary,
        )
    }

    /** The products, side by side; a product's add button puts one of it in the cart. */
    @Composable
    private fun RecommendedRow(
        products: List<Product2>,
        onSelect: () -> Unit,
        onAddProduct: (Product2, Int) -> Unit,
    ) {
        for (product in products) {
            Surface(
                onClick = onSelect,
                shape = RoundedCornerShape(8.dp),
                color = MaterialTheme.colorScheme.surface,
            ) {
                Column(Modifier.width(140.dp).padding(8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(product.title, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleSmall)
                    Text(
                        "${product.minimumPrice} ${product.productCurrency}",
                        color = MaterialTheme.colorScheme.tertiary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    OutlinedButton(onClick = { onAddProduct(product, 1) }) {
                        Text(stringResource(R.string.product_add))
                    }
                }
            }
        }
    }
}
