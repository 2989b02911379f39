/*
 * Row-scoped pieces of a wallet entry. WalletRow shows a title followed by a one-line subtitle.
 * WalletEntry puts the 18dp wallet drawable before a WalletCard passed to ComparisonsKt.i.
 * WalletLabels stacks title and subtitle in a column.
 */
package app.ui.widgets

import W0.z_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import comparisons.ComparisonsKt
import com.quanebex.gasable.R

@Composable
internal fun RowScope.WalletRow(title: String, subtitle: String) {
    Text(text = title, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodyLarge)
    // With maxLines 1 and Ellipsis, a long subtitle is cut to one line ending in an ellipsis
    // instead of wrapping, and the 4dp top padding shifts it down from the title.
    Text(
        text = subtitle,
        modifier = Modifier.padding(top = 4.dp),
        color = MaterialTheme.colorScheme.tertiary,
        fontWeight = z_2.h,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
internal fun RowScope.WalletEntry(title: String, subtitle: String) {
    ComparisonsKt.k(Modifier.size(18.dp), R.drawable.ic_sd_wallet)
    // The WalletCard is given as the trailing content lambda of ComparisonsKt.i.
    ComparisonsKt.i { WalletCard(title, subtitle) }
}

@Composable
internal fun RowScope.WalletLabels(title: String, subtitle: String) {
    // weight is reachable only through the RowScope receiver, and with 1f the column takes
    // whatever row width the unweighted siblings leave.
    Column(modifier = Modifier.weight(1f)) {
        Text(text = title, color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(2.dp))
        Text(text = subtitle, color = MaterialTheme.colorScheme.tertiary, style = MaterialTheme.typography.titleMedium)
    }
}
