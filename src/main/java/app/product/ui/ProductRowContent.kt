/*
 * Draws a product row. Any kind other than 0 lays out a weighted title surface followed by a card
 * row. That card row invokes this class again with kind 0 to place one fixed-width selector per
 * product type. Every selector's two click actions share the same selected and limitReached states
 * passed in from the caller.
 */
package app.product.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart.DataSource
import app.layout.MyCardRow
import app.market.ui.ProductClickAction
import app.market.ui.TypeClickAction
import comparisons.ComparisonsKt
import T.p

class ProductRowContent(
    val kind: Int, // 0 = product type selectors, otherwise the product row
    val model: DataSource,
    val selected: MutableState<Boolean>,
    val limitReached: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            // The scope is unused in this branch; a product with no types draws nothing.
            0 -> {
                // One selector per product type
                model.product.types.forEach { type ->
                    ComparisonsKt.x(
                        Modifier.width(90.dp),
                        type,
                        TypeClickAction(type, selected, 2),
                        ProductClickAction(model, type, selected, limitReached)
                    )
                }
            }

            else -> {
                val product = model.product

                // The weight lets the title surface take the row space left after the type card,
                // so a long title wraps to two lines and then ellipsizes.
                val rowModifier = with(scope) { Modifier.weight(1f, true) }

                Surface(modifier = rowModifier, shape = RoundedCornerShape(8.dp)) {
                    Column {
                        // Название товара
                        Text(
                            text = product.title,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

                // The padding is start 8, top 2, end 2, bottom 8 dp; clickable is turned off for
                // the card itself.
                MyCardRow(
                    color = MaterialTheme.colorScheme.p,
                    padding = PaddingValues(8.dp, 2.dp, 2.dp, 8.dp),
                    spacing = 8.dp,
                    clickable = false
                ) {
                    // Recursion goes only one level deep, because kind 0 never calls back into
                    // this class.
                    ProductRowContent(
                        kind = 0,
                        model = model,
                        selected = selected,
                        limitReached = limitReached
                    )(this)
                }
            }
        }

    }
}
