/*
 * Fills a row with a label from a string resource, a flexible gap, an optional round edit button
 * and the amount followed by its currency, with label and amount in the same colour.
 */
package app.checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.OrderSummaryRow(resId: Int, color: Color, amount: Double, currency: String, onEditCoupon: (() -> Unit)?) {
    Text(
        text  = stringResource(resId),
        color = color,
        style = MaterialTheme.typography.bodyLarge
    )
    // The weighted spacer takes all free width, pushing the button and amount to the row's end.
    Spacer(Modifier.weight(1f))
    // With a null handler the row shows only the label and amount.
    if (onEditCoupon != null) {
        Surface(
            onClick  = onEditCoupon,
            modifier = Modifier.size(24.dp),
            shape    = CircleShape
        ) {
            Icon(
                imageVector = Icons.Default.Edit,
                contentDescription = null
            )
        }
    }
    // The amount uses Double's default text form, so 5.0 prints as "5.0" followed by the currency,
    // without rounding or locale formatting.
    Text(
        text  = "$amount $currency",
        color = color,
        style = MaterialTheme.typography.bodyLarge
    )
}
