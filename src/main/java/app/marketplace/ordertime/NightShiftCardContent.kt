/*
 * Fills a caller's Row with a night-shift icon and title, then places the rating and subtitle at
 * the row's far end.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.theme2.AccentColor
import com.quanebex.gasable.R

@Composable
fun RowScope.NightShiftCardContent(title: String, rating: Double, subtitle: String) {
    Icon(
        painterResource(R.drawable.night_shift_service),
        contentDescription = "",
        modifier = Modifier.size(20.dp),
        tint = AccentColor
    )
    Text(
        text = title,
        color = MaterialTheme.colorScheme.secondary,
        style = MaterialTheme.typography.labelLarge
    )
    // The filling weight takes all spare width, so TrailingCardRow sits against the end edge;
    // weight exists only in RowScope, so this must be called inside a Row.
    Spacer(Modifier.weight(1f, true))
    TrailingCardRow { PriceLabel(rating, subtitle) }
}
