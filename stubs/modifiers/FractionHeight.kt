// Stand-in: Compose foundation's Modifier.fillMaxHeight(fraction) under the name the app uses.
package modifiers

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

fun fractionHeight(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)
