/*
 * Shows a bold total label and the order's total price with its currency at opposite ends of one
 * row.
 */
package app.order.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/** The order's total with its currency. */
@Composable
fun OrderSummary(order: Order) {
    // SpaceBetween pushes the label to the start and the amount to the end.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(stringResource(R.string.total_title), style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
        // A null totalPrice shows as 0.0, so such an order in USD reads "0.0 USD". A total of 12.5
        // reads "12.5 USD".
        Text("${order.totalPrice ?: 0.0} ${order.currency}", style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.Bold)
    }
}
