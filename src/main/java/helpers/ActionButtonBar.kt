package helpers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cart.Cart
import com.quanebex.gasable.R

/**
 * The cart's footer: a close button that dismisses it ([onDismiss]), the cart's item count and
 * total, and the continue button ([onContinue]); [onBack] runs when the total is tapped, which takes
 * the user back to the products.
 */
@Composable
fun actionButtonBar(cart: Cart, onBack: () -> Unit, onContinue: () -> Unit, onDismiss: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onDismiss) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
        androidx.compose.material3.TextButton(onClick = onBack, modifier = Modifier.weight(1f)) {
            Text(
                "${cart.getTotalQuantity()} · ${stringResource(R.string.total_title)} ${cart.getTotalPrice()}",
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        Button(onClick = onContinue) {
            Text(stringResource(R.string.continue_text))
        }
    }
}
