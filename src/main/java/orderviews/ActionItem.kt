/*
 * Draws one tappable order action: the icon tinted in the theme's primary colour above a small
 * label in the secondary colour. Both are loaded from the resource ids passed in.
 */
package orderviews

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** One of an order's actions: the drawable [icon] over the string [label]; a tap runs [onClick]. */
@Composable
fun ActionItem(label: Int, icon: Int, onClick: () -> Unit) {
    // clickable comes before padding, so the 8 dp padding lies inside the tap area and enlarges
    // the touch target.
    Column(
        Modifier.clickable(onClick = onClick).padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so the label text below carries its meaning.
        Icon(painterResource(icon), contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        Text(stringResource(label), color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodySmall)
    }
}
