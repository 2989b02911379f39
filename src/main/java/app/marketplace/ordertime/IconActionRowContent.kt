/*
 * Draws a full-width white strip with 8dp-rounded bottom corners that holds an optional leading
 * icon and a text label, each with its own click callback. The caller gives padding as plain
 * floats, which become dp, and a nullable drawable id that decides whether the icon and its gap
 * are drawn at all.
 */
package app.marketplace.ordertime

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun IconActionRowContent(horizontalPadding: Float, verticalPadding: Float, iconRes: Int?, onIconClick: () -> Unit, text: String, onClick: () -> Unit) {
    // Padding comes after background, so the white fill and rounded corners also cover the padded
    // area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp))
            .padding(horizontalPadding.dp, verticalPadding.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null iconRes, neither the icon nor its 16dp spacer is drawn, so the text starts
        // right at the padding edge.
        if (iconRes != null) {
            Icon(
                painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier.clickable { onIconClick() },
                tint = MaterialTheme.colorScheme.secondary
            )
            Spacer(Modifier.width(16.dp))
        }
        TrailingRow {
            Text(
                text = text,
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    }
}
