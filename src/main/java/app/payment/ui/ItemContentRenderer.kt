/*
 * Renders one of eleven kinds of item content in Compose, chosen by renderKind, so that a single
 * class can stand in wherever a content function taking a Composer and change flags is expected.
 * The constructor fixes renderKind and model. Each call to invoke runs the content lambda, which
 * branches on renderKind and casts model to the type that branch needs. The branches draw product
 * and service names, a product-type column, a category banner, store and order labels, images, a
 * power-source row and a nested slot. If model does not match the kind, the cast throws when the
 * content is composed.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loader.MyColumn
import app.layouts.MyRow
import app.marketplace.ordertime.ClearEvent
import app.orders.recurring.RecurringEventHandler
import app.power.PowerSourceRenderer
import app.widgets.OrderStatusBadgeLabel
import com.quanebex.core.model.marketplace.Category2
import com.quanebex.core.model.marketplace.MiniProduct
import com.quanebex.core.model.marketplace.PowerSource
import com.quanebex.core.model.marketplace.Product2
import com.quanebex.core.model.marketplace.ProductType
import com.quanebex.core.model.marketplace.Store2
import com.quanebex.core.model.orders.Order
import com.quanebex.core.model.orders.Store
import com.quanebex.core.model.products.Product
import com.quanebex.gasable.R
import kotlin.Function2
import kotlin.Unit
import comparisons.ComparisonsKt

// Merged composable content lambdas, selected by renderKind.
class ItemContentRenderer : Function2<Composer, Int, Unit> {
    /**
     * The kind chooses the branch, and the source must be the type that branch casts to, such as
     * Category2 for kind 3 or a Function2 for kind 9; nothing is checked here.
     */
    constructor(source: Any, kind: Int) {
        this.renderKind = kind
        this.model = source
    }

    /**
     * Values 0 to 10 each have their own branch; any other value, including a negative one, falls
     * to the else branch, which treats model as an Order.
     */
    val renderKind: Int
    val model: Any

    /**
     * Forwards the composer and change flags unchanged to the content lambda through an unchecked
     * cast; all drawing happens inside that lambda.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The lambda reads renderKind and model only when it runs, so it always sees the values the
     * constructor assigned.
     */
    private val content: @Composable () -> Unit = {
        when (renderKind) {
            0 -> {
                // Product and MiniProduct get the same single centred line, and a long service
                // name is cut with an ellipsis.
                val product = model as Product
                Text(
                    text = product.serviceName,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
                )
            }
            1 -> {
                val miniProduct = model as MiniProduct
                Text(
                    text = miniProduct.serviceName,
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center)
                )
            }
            2 -> {
                val productType = model as ProductType
                // The column fills the width, grows to fit its content and centres children
                // horizontally, with 8dp padding on every side.
                MyColumn(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 8.dp, vertical = 8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Content is drawn by the product type renderer in this column scope.
                    ProductCardContent(productType, 0).invoke(this, currentComposer, 0)
                }
            }
            3 -> {
                // The box has a fixed 190dp height. The image fills it with Fit scaling, so an
                // image with a different aspect ratio leaves empty bands.
                Box(modifier = Modifier.fillMaxWidth().height(190.dp)) {
                    val category = model as Category2
                    ComparisonsKt.s(
                        category.image,
                        Modifier.fillMaxSize(),
                        contentDescription = category.title,
                        contentScale = ContentScale.Fit
                    )
                    // The title is declared after the image, so it is drawn over it at the
                    // bottom-start corner. The explicit white colour, 22sp size and bold weight
                    // take precedence over the bodyLarge style.
                    Text(
                        text = category.title,
                        modifier = Modifier.padding(16.dp).align(Alignment.BottomStart),
                        color = Color.White,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
            4 -> {
                ComparisonsKt.F(model as Store)
            }
            5 -> {
                // The label text comes from resources, so it follows the device locale.
                val dateTimeLabel = stringResource(R.string.recurring_order_time)
                val eventHandler = model as RecurringEventHandler
                // Keyed on eventHandler, so recompositions with the same handler reuse one click
                // lambda. A new handler yields a new lambda that sends ClearEvent to it.
                val clickBlock = remember(eventHandler) {
                    { eventHandler(ClearEvent) }
                }
                OrderStatusBadgeLabel(dateTimeLabel, onClick = clickBlock)
            }
            6 -> {
                val store = model as Store2
                // The logo is drawn only when it is non-null and non-empty; otherwise this branch
                // emits nothing and the slot stays blank.
                if (store.logo != null && store.logo!!.length != 0) {
                    ComparisonsKt.s(store.logo!!, Modifier.fillMaxSize(), R.drawable.logo, store.title)
                }
            }
            7 -> {
                val productCard = model as Product2
                // The image is cropped to fill the whole slot, and the logo drawable and the
                // product title are passed along with it.
                ComparisonsKt.s(
                    productCard.image,
                    Modifier.fillMaxSize().padding(0.dp),
                    R.drawable.logo,
                    productCard.title,
                    ContentScale.Crop
                )
            }
            8 -> {
                val provider = model as PowerSource
                // The power source content is drawn by kind 1 of PowerSourceRenderer inside a row
                // with 4dp padding and 4dp spacing, and the row scope is passed as its first
                // argument.
                MyRow(
                    modifier = Modifier.padding(4.dp),
                    spacing = 4.dp
                ) {
                    PowerSourceRenderer(provider, 1).invoke(this, currentComposer, 0)
                }
            }
            9 -> {
                // The model is itself content; it is called with the current composer and 0 as
                // change flags, not the changed value this renderer received.
                val emptySlot = model as Function2<Composer, Int, Unit>
                emptySlot.invoke(currentComposer, 0)
            }
            10 -> {
                // Unlike kind 7, the image here spans the full width at a fixed 90dp height.
                val cardContent = model as Product2
                ComparisonsKt.s(
                    cardContent.image,
                    Modifier.fillMaxWidth().height(90.dp)
                )
            }
            else -> {
                // Every kind without its own branch ends here, so such a renderer must be built
                // with an Order.
                val order = model as Order
                // The remember is keyed on the date and time, so the text is rebuilt when either
                // changes. For example, date "Mon" and time "10:00" give "Mon 10:00".
                val label = remember(order.preferredDate, order.preferredTime) { order.preferredDate + " " + order.preferredTime }
                // The date and time label uses the theme's tertiary colour.
                Text(
                    text = label,
                    color = MaterialTheme.colorScheme.tertiary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
