// Stand-in: Compose foundation's RoundedCornerShape (the size in dp) and CircleShape under the name the
// app uses.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** CircleShape */
    @JvmField
    val CIRCLE: RoundedCornerShape = CircleShape
}
