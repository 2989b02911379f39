/*
 * Draws a small tappable label: a rounded 8 dp surface in the theme's surface-variant colour
 * holding padded small body text.
 */
package app.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A rounded badge with [text]; a tap runs [onClick]. */
@Composable
fun OrderStatusBadgeLabel(text: String, onClick: () -> Unit) {
    // The clickable modifier sits on the surface, so a tap anywhere on the badge, padding
    // included, reaches onClick.
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Text(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
    }
}
