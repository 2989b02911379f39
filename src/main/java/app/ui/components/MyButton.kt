/*
 * Draws a Material button of a fixed height whose content is a row of an optional icon and a text.
 * The layout direction is forced only for that row, so the icon's side follows the given direction
 * instead of the screen's.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A button of the given height and colours with its text and, when given, an icon; the layout
 * direction puts the icon after the text (Ltr) or before it (Rtl).
 */
@Composable
fun MyButton(
    text: String,
    backgroundColor: Color,
    height: Dp,
    contentColor: Color,
    contentPadding: PaddingValues,
    layoutDirection: LayoutDirection,
    @DrawableRes icon: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor, contentColor = contentColor),
        contentPadding = contentPadding,
    ) {
        // Only the content below sees this direction; the Button itself is laid out in the
        // surrounding one.
        CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon is placed first in the row, so it sits left of the text under Ltr and
                // right of it under Rtl; a null icon leaves only the text, and the icon has no
                // content description.
                if (icon != null) Icon(painterResource(icon), contentDescription = null, Modifier.size(16.dp))
                Text(text)
            }
        }
    }
}
