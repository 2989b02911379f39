/*
 * Shows the order's delivery address beside a tappable track-driver link in one row. Tapping the
 * link only calls onTrack.
 */
package app.order.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.quanebex.core.model.orders.Order
import com.quanebex.gasable.R

/** The order's delivery address and the link that tracks its driver. */
@Composable
fun OrderAddressSection(order: Order, onTrack: () -> Unit) {
    // SpaceBetween keeps the link against the row's end edge.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // With weight(1f), the address gets only the width the link leaves, so a long address
        // wraps instead of pushing the link out. A null address shows as empty text.
        Text(order.shippingAddress.orEmpty(), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
        // The primary colour marks this text as the tappable link.
        Text(
            stringResource(R.string.track_driver),
            Modifier.clickable(onClick = onTrack),
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}
