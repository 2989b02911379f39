// Stand-in: Compose's SolidColor brush from a packed colour, under the name the app uses.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun SolidColor(color: Long): Brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
