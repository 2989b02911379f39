// Stand-in: Compose UI's Modifier.shadow(elevation, shape) under the name the app uses (z); bit 2 of
// defaults leaves the shape rectangular.
package d8

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object u0_2 {
    @JvmStatic
    fun z(modifier: Modifier, elevation: Float, shape: Shape?, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, if (defaults and 2 != 0) RectangleShape else shape ?: RectangleShape)
}
