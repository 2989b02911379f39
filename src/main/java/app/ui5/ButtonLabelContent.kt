/*
 * Lays out a button's text label and, only when an icon resource is given, a trailing icon after a
 * 4dp gap, all within the caller's Row.
 */
package app.ui5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ButtonLabelContent(
  fontSize: TextUnit,
  label: String,
  textColor: Color,
  iconRes: Int?,
  iconSize: Dp,
  iconColor: Color
)
{

  // Starts from the theme's bodySmall and overrides only size and centring, so font family and
  // weight still follow the theme.
  val style = MaterialTheme.typography.bodySmall.copy(fontSize = fontSize, textAlign = TextAlign.Center)

  Text(
    label,
    Modifier.padding(horizontal = 4.dp),
    color = textColor,
    style = style
  )


  // A null iconRes drops both the spacer and the icon, leaving the label with no trailing gap.
  iconRes?.let {


    Spacer(modifier = Modifier.width(4.dp))


    // No padding is applied here, so the glyph fills the whole iconSize.
    Icon(
      painter = painterResource(it),
      contentDescription = "",
      modifier = Modifier.size(iconSize),
      tint = iconColor
    )
  }

}
