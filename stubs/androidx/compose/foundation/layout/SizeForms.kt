// Stand-in: Compose foundation's size modifiers in their called forms, as c_2 names them: l width, c fillMaxSize(fraction).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** width(width) */
fun Modifier.l(width: Int): Modifier = width(width.dp)

/** fillMaxSize(fraction) */
fun Modifier.c(fraction: Float): Modifier = fillMaxSize(fraction)
