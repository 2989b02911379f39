package strokes

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A [width] line of [color] around a shape. */
fun outline(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
