/*
 * Wraps a caller's row content in a Material 3 card. The optional tap callback, corner radius and
 * raised flag become the card's modifier, shape and elevation, and the content is laid out in a
 * padded, evenly spaced row inside it.
 */
package app.compose.layouts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A card holding a row: [color] with [cornerRadius] corners, raised only when [elevated], the row
 * padded by [contentPadding]; a tap anywhere runs [onClick] (with none, the card takes no taps).
 */
@Composable
fun MyCardRow(
    modifier: Modifier = Modifier,
    color: Color,
    contentPadding: PaddingValues,
    cornerRadius: Dp = 8.dp,
    elevated: Boolean = false,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The clickable is appended after the caller's modifier, so any padding the caller set lies
    // outside the tap area. The elevated flag gives 2 dp of elevation, otherwise 0 dp, which keeps
    // the card flat.
    Card(
        modifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
        shape = RoundedCornerShape(cornerRadius),
        colors = CardDefaults.cardColors(containerColor = color),
        elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) 2.dp else 0.dp)
    ) {
        // Children sit 8 dp apart, so three children add 16 dp of gaps inside the content padding.
        Row(
            Modifier.padding(contentPadding),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = verticalAlignment,
            content = content
        )
    }
}
