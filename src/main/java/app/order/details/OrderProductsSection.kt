/*
 * Lists each product of the order as a row of its English title and its quantity, with an optional
 * edit link under the list. The function keeps no state and only forwards the link's tap to
 * onEdit.
 */
package app.order.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.products.Product
import com.quanebex.gasable.R

/** The order's products with their quantities; an order that may still be edited offers the edit link. */
@Composable
fun OrderProductsSection(products: List<Product>, canEdit: Boolean, onEdit: () -> Unit) {
    // Rows are spaced 4 dp apart, and the edit link, when shown, follows the last product with the
    // same gap.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // An empty list draws no rows, leaving only the edit link when canEdit is true.
        products.forEach { product ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                // The English title is shown whatever the device's language.
                Text(product.titleEnglish, style = MaterialTheme.typography.bodySmall)
                // The quantity gets an "x" prefix, so a quantity of 3 reads "x3".
                Text("x" + product.quantity, style = MaterialTheme.typography.bodySmall)
            }
        }
        // Without canEdit, the edit link is left out of the column.
        if (canEdit) {
            Text(
                stringResource(R.string.edit_title),
                Modifier.clickable(onClick = onEdit),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
