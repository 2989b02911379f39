// Stand-in: Compose foundation's RowScope under the name the app uses; a(modifier, weight, fill) is
// its Modifier.weight.
package D

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

typealias t0_2 = RowScope

/** modifier.weight(weight, fill) */
fun RowScope.a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(this) { modifier.weight(weight, fill) }
