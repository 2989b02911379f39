/*
 * Draws a small rounded chip: a 16 dp icon and a text, both in contentColor, on a background whose
 * colour arrives packed in a Long, with the direction forced for the chip's content.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/** A chip: the drawable [icon] and [text] on a [backgroundColor] (packed) shape, laid out in [layoutDirection]. */
@Composable
fun TextWithIcon(
    text: String,
    backgroundColor: Long,
    cornerRadius: Int,
    contentColor: Color,
    contentPadding: PaddingValues,
    layoutDirection: LayoutDirection,
    icon: Int,
) {
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
        Row(
            Modifier.background(Color(backgroundColor.toULong()), RoundedCornerShape(cornerRadius.dp)).padding(contentPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon comes before the text, so under Rtl it lands on the right; cornerRadius is
            // taken in dp.
            Icon(painterResource(icon), null, Modifier.size(16.dp), tint = contentColor)
            Text(text, color = contentColor)
        }
    }
}
