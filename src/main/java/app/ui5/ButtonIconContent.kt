/*
 * Draws one tinted icon from a drawable resource at a fixed size, for use inside a button's Row.
 */
package app.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

@Composable
fun RowScope.ButtonIconContent(iconRes: Int, iconSize: Dp, iconPadding: Dp, tint: Color)
{

  // Size is applied before padding, so the padding eats into the box: an iconSize of 24dp with 4dp
  // padding leaves a 16dp glyph.
  Icon(
    painter = painterResource(iconRes),
    contentDescription = "",
    modifier = Modifier.size(iconSize).padding(iconPadding),
    tint = tint
  )


}
