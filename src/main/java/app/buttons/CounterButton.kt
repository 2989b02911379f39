/*
 * Draws a rounded button of fixed size with its label centred, and runs the caller's handler on
 * each tap.
 */
package app.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A quantity button: [text] in [contentColor] on a [width] by [height] button of [color] that runs [onClick]. */
@Composable
fun CounterButton(text: String, width: Dp, height: Dp, color: Color, contentColor: Color, onClick: () -> Unit) {
    // Modifier.size fixes both dimensions, so the button keeps width by height whatever the
    // label's length; the 8dp corner radius is fixed here.
    Surface(onClick = onClick, modifier = Modifier.size(width, height), shape = RoundedCornerShape(8.dp), color = color, contentColor = contentColor) {
        Box(contentAlignment = Alignment.Center) { Text(text) }
    }
}
