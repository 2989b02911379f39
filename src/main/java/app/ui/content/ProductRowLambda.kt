/*
 * Draws a single product line as three nested levels, chosen by `caseIndex`. Any index other than
 * 0 or 1 draws the outer row content: a weighted column filled by an index-1 instance, then the
 * items total and the currency. The index-1 instance prints the title line and wraps an index-0
 * instance in a row, which prints quantity, "X" and price. All nested instances receive the same
 * two text styles, so one top-level call styles the whole line consistently.
 */
package app.ui.content

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.loader.MyColumn
import app.layouts.MyRow
import com.quanebex.core.model.products.Product

class ProductRowLambda(
    private val product: Product,
    private val quantityStyle: TextStyle,
    private val priceStyle: TextStyle,
    private val caseIndex: Int
) {

    @Composable
    operator fun invoke(scope: Any?) {
        // Index 0 draws quantity times price, index 1 draws the title above that, and any other
        // value draws the full line.
        when (caseIndex) {
            0 -> {
                // For example, quantity 2 and price 5.5 come out as three separate texts: "2", "X"
                // and "5.5".
                Text(
                    text = product.quantity.toString(),
                    style = quantityStyle
                )
                Text(
                    text = "X",
                    style = priceStyle
                )
                Text(
                    text = product.price.toString(),
                    style = priceStyle
                )
            }

            1 -> {
                // The service name follows the title in parentheses, in the quantity style set to
                // medium weight.
                Text(
                    text = "${product.title} (${product.serviceName})",
                    style = quantityStyle.copy(
                        fontWeight = FontWeight.Medium
                    )
                )
                // The row's receiver is passed on as the scope, and case 0 ignores it.
                MyRow(Modifier.wrapContentWidth(), 2.dp) {
                    ProductRowLambda(product, quantityStyle, priceStyle, 0)(this)
                }
            }

            else -> {
                // The cast throws for anything other than a RowScope, so this case must be called
                // from inside a Row.
                val rowScope = scope as RowScope
                val spacing = 4.dp
                // The column takes all width left by the total and currency, and the same 4 dp
                // value also sets the gap before the currency.
                MyColumn(with(rowScope) { Modifier.weight(1f, true) }, spacing) {
                    ProductRowLambda(product, quantityStyle, priceStyle, 1)(this)
                }
                Text(
                    text = product.itemsPrice.toString(),
                    style = quantityStyle
                )
                Spacer(Modifier.width(spacing))
                // A null currency shows as an empty text, so the row's layout stays the same.
                Text(
                    text = product.currency ?: "",
                    style = priceStyle
                )
            }
        }
    }
}
