/*
 * Shows a single-line button caption whose font weight reflects the enabled state.
 */
package app.ui5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun ButtonTextContent(enabled: Boolean, fontSize: TextUnit, textAlign: TextAlign, text: String, color: Color)
{

  // fillMaxWidth gives textAlign the full width to align within, and text that needs more than one
  // line is cut off with an ellipsis.
  Text(
    text = text,
    modifier = Modifier.fillMaxWidth(),
    color = color,
    overflow = TextOverflow.Ellipsis,
    maxLines = 1,
    style = MaterialTheme.typography.bodyMedium.copy(
      fontSize = fontSize,
      fontWeight = if (enabled) {
        // Enabled captions use the heavier W900 and disabled ones W700; the colour comes from the
        // caller either way.
        FontWeight.W900
      } else {
        FontWeight.W700
      },
      textAlign = textAlign
    )
  )


}
