/*
 * Draws parts of a product details view for a single Product2, with renderKind choosing which
 * part. The class has the shape of scoped content, where the first argument carries the enclosing
 * layout scope. invoke runs the chosen branch through composer.render. Kinds nest by building new
 * renderers on the same product: kind 4 places kind 1 in a row and kind 3 in a card, and kind 3
 * places kind 2 in a row, each time passing the enclosing scope as the first argument. Only kind 3
 * reads that argument, and it must be a RowScope.
 */
package app.payment.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.layouts.MyCardRow
import app.layouts.MyRow
import app.uiutil.UiHelpers
import rating.RatingBar
import app.ui3.ColorValue
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.gasable.R
import kotlin.Function3
import kotlin.Unit
import comparisons.ComparisonsKt
import runtime.render

// Switch-based ProductDetails renderer lambda.
class ProductDetailsRenderer : Function3<Any?, Composer, Int, Unit> {
    /**
     * Every branch reads the same product. Kinds 0 to 4 each have their own branch, and any other
     * kind draws the full details view.
     */
    constructor(product: Product2, renderKind: Int) {
        this.renderKind = renderKind
        this.product = product
    }

    val renderKind: Int
    val product: Product2

    /**
     * param1 is read only by kind 3, and changed is never read.
     */
    override fun invoke(param1: Any?, composer: Composer, changed: Int): Unit = composer.render {
        when (renderKind) {
            0 -> {
                // The image is fixed at 190 by 90dp with 8dp inner padding, and its content
                // description is empty.
                ComparisonsKt.s(
                    product.image,
                    Modifier.width(190.dp).height(90.dp).padding(8.dp),
                    R.drawable.logo,
                    ""
                )
            }
            1 -> {
                // A null rating shows as "0.0" and gives RatingBar 0.0, and a null count shows as
                // "(0)". For example, a rating of 4.5 with 12 reviews gives "4.5", the stars, then
                // "(12)".
                Text(
                    text = (product.reviewsRating ?: 0.0).toString(),
                    color = ColorValue.Primary,
                    style = MaterialTheme.typography.bodyLarge
                )
                RatingBar(rating = product.reviewsRating ?: 0.0)
                ComparisonsKt.p(
                    "(" + (product.reviewsCount ?: 0) + ")",
                    color = ColorValue.Secondary,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            2 -> {
                // The price-range label appears only when the product has more than one type. With
                // 3 types the label precedes the minimum price; with 1 type only the price and
                // currency show.
                if (product.types.size > 1) Text(
                    text = stringResource(R.string.product_price_range),
                    modifier = Modifier.height(22.dp),
                    color = ColorValue.PriceRange,
                    style = MaterialTheme.typography.bodyMedium
                )
                // minimumPrice is shown with plain toString formatting, and the 25sp size replaces
                // titleLarge's size.
                Text(
                    text = product.minimumPrice.toString(),
                    modifier = Modifier.height(35.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge.copy(fontSize = 25.sp)
                )
                Text(
                    text = product.productCurrency,
                    modifier = Modifier.height(25.dp),
                    color = MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            3 -> {
                // The row aligns the 22, 35 and 25dp high price texts along their bottom edge.
                MyRow(spacing = 4.dp, verticalAlignment = Alignment.Bottom) {
                    // Price row is drawn by case 2 of this renderer.
                    ProductDetailsRenderer(product, 2).invoke(this, currentComposer, 0)
                }
                // Without free delivery, only the price row is drawn.
                if (product.freeDelivery) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // The weighted spacer with fill set takes all width left in the row, pushing
                    // the badge to the trailing edge. param1 must be a RowScope here, or the cast
                    // throws.
                    Spacer(modifier = with(param1 as RowScope) { Modifier.weight(1.0f, true) })
                    UiHelpers.freeDeliveryBadge(currentComposer, 0)
                }
            }
            4 -> {
                // The 30dp end padding keeps the trailing part of the row clear, and the title is
                // capped at two lines.
                Text(
                    text = product.title,
                    modifier = Modifier.padding(end = 30.dp).fillMaxWidth(),
                    color = MaterialTheme.colorScheme.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleMedium
                )
                // Adds 4dp of space between the title and the rating row, which kind 1 draws.
                Spacer(modifier = Modifier.height(4.dp))
                MyRow {
                    ProductDetailsRenderer(product, 1).invoke(this, currentComposer, 0)
                }
                // The description is capped at three lines and has no ellipsis set.
                Text(
                    text = product.description,
                    color = ColorValue.Secondary,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The card background is the free-delivery colour when the product has free
                // delivery and white otherwise. The padding is 8dp on the left and right and 4dp
                // on the top and bottom.
                MyCardRow(
                    color = if (product.freeDelivery) ColorValue.FreeDelivery else Color.White,
                    contentPadding = PaddingValues(8.dp, 4.dp, 8.dp, 4.dp)
                ) {
                    ProductDetailsRenderer(product, 3).invoke(this, currentComposer, 0)
                }
            }
            else -> {
                Text(
                    text = product.title,
                    color = MaterialTheme.colorScheme.secondary,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleLarge
                )
                // The image helper is called directly with the current composer, and white is
                // passed as its packed colour value converted to Long.
                UiHelpers.productImage(Modifier.height(250.dp).fillMaxWidth(), product, true, Color.White.value.toLong(), currentComposer, 0, 0)
                Text(
                    text = product.description,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorValue.Secondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
