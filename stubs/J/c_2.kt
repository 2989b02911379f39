// Stand-in: Compose foundation's CornerSize of a size in dp under the name the app uses.
package J

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** CornerSize(size.dp) */
fun c_2(size: Float): CornerSize = CornerSize(size.dp)
