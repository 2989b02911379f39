// Stand-in: Compose foundation's PaddingValues under the name the app uses; k0_2(start, top, end,
// bottom) takes the sides in dp.
package D

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias k0_2 = PaddingValues

fun k0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
