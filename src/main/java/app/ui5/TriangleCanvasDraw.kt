/*
 * Fills an isosceles triangle spanning the draw area, pointing up or down.
 */
package app.ui5

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.TriangleCanvasDraw(
    pointsDown: Boolean,
    tint: Color,
) {
    val w = size.width
    val h = size.height

    // Create the triangle path
    val path = Path()


    // In a 20×10 area pointing up, the apex is at (10,0) and the base runs from (20,10) to (0,10).
    if (!pointsDown) {
        // Draw upward-pointing triangle
        path.moveTo(w / 2, 0f)
        path.lineTo(w, h)
        path.lineTo(0f, h)
    } else {
        // Draw downward-pointing triangle
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w / 2, h)
    }

    // The path is left open; the default fill closes it when drawing.
    drawPath(path = path, color = tint)
}
