/*
 * Draws the pieces of an order card: the delivery address block, a list of products with prices, a
 * rounded chip, and, in OrderComposables, a recurring order's title and a labelled value line of
 * its schedule. The RecurringOrderHeader class calls OrderComposables.RecurringOrderHeader to draw
 * a card's title. None of these functions keep state. Each one takes its colours and text styles
 * from the current MaterialTheme, so they follow whatever theme wraps them.
 */
package app.order.callbacks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.products.Product
import com.quanebex.core.model.orders.RecurringOrder
import com.quanebex.gasable.R

/** The delivery address of an order: its label, and the address under it. */
@Composable
fun MeridianContent2(address: String) {
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.delivery_location),
            color = MaterialTheme.colorScheme.secondary,
            style = MaterialTheme.typography.titleSmall,
        )
        Spacer(Modifier.height(8.dp))
        // The address is indented 28dp from the start of the label above it.
        Text(address, Modifier.padding(start = 28.dp), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The products of an order under [title] (none when null): a line each with its price. */
@Composable
fun ShopItems(products: List<Product>, currency: String, title: String?) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // When the title is null the heading is left out, but the product lines are still drawn.
        if (title != null) {
            Text(title, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleSmall)
        }
        for (product in products) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    product.title,
                    Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Text("${product.price}", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.width(4.dp))
                // A product's own currency comes first, and the currency parameter is used only
                // when that is null. For example, a price of 10.0 with a null product currency and
                // currency "SAR" reads "10.0 SAR".
                Text(product.currency ?: currency, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** A chip: [text] on [backgroundColor], [height] high, outlined by [border] when given. */
@Composable
fun WeatherBox(
    text: String,
    modifier: Modifier,
    backgroundColor: Color,
    height: Dp,
    textColor: Color,
    border: BorderStroke? = null,
) {
    // The corner radius is half the height, so the chip's ends are fully round. For example, a
    // height of 32dp gives 16dp corners.
    val shape = RoundedCornerShape(height / 2)
    // The chip is clipped to the shape before the fill, so its content cannot draw past the
    // rounded corners.
    var chip = modifier.height(height).clip(shape).background(backgroundColor, shape)
    if (border != null) {
        // The border is added after the background, so it is drawn over the fill's edge along the
        // same shape.
        chip = chip.border(border, shape)
    }
    Row(chip.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(text, color = textColor, style = MaterialTheme.typography.bodySmall)
    }
}

/** The header and value lines of the recurring order menu. */
object OrderComposables {
    /** The order's title: a recurring order, from the date it was placed on. */
    @Composable
    fun RecurringOrderHeader(order: RecurringOrder) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                stringResource(R.string.orders_tab_recurring),
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.titleMedium,
            )
            // The order's date is used first, with insertDate as the fallback. When both are null,
            // only the title line is shown.
            val date = order.date ?: order.insertDate
            if (date != null) {
                Text(date, color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodyMedium)
            }
        }
    }

    /** One chosen value of the schedule: its label, then the value. */
    @Composable
    fun SelectedValueLine(label: Int, value: String) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The label is a string resource id, and it is turned into text here.
            Text(stringResource(label), color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.bodyMedium)
            Text(value, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
