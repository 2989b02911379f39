/*
 * Draws one card per past-orders item with two tap targets, the card and a trailing button. Each
 * hands the same item to its own callback. What the card shows depends on the item's runtime type:
 * an Order gets number, date and total lines, and any other item falls back to its toString.
 */
package app.marketplace.orders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/**
 * One row of the past orders list: tapping it hands the item to [onItemClick], its button to
 * [onItemAction]. An [Order] shows its number, date and total.
 */
@Composable
fun <T> OrderItem(item: T, onItemClick: (T) -> Unit, onItemAction: (T) -> Unit) {
    // clickable comes after padding, so only the card's own area reacts to taps and its outer
    // margin does not.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable { onItemClick(item) },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column the width the button leaves, which keeps the button
            // at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                if (item is Order) {
                    Text(
                        text = stringResource(R.string.past_order_number, item.orderId),
                        style = MaterialTheme.typography.titleSmall,
                    )
                    Text(text = item.preferredDate, style = MaterialTheme.typography.bodySmall)
                    // A missing total prints as 0.0 before the currency, e.g. a null total with
                    // SAR shows "0.0 SAR".
                    Text(
                        text = "${item.totalPrice ?: 0.0} ${item.currency}",
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    Text(text = item.toString(), style = MaterialTheme.typography.bodyMedium)
                }
            }
            // Taps on this button go to onItemAction. The button handles them itself, so they do
            // not also reach the card's onItemClick.
            TextButton(onClick = { onItemAction(item) }) {
                Text(text = stringResource(R.string.past_order_action))
            }
        }
    }
}
