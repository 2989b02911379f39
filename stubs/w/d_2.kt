// Stand-in: Compose animation's default size animation of a SizeTransform under the name the app
// uses (j: a spring to the target size).
package w

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntSize

object d_2 {
    @JvmField
    val j: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> =
        { _, _ -> spring(visibilityThreshold = IntSize.VisibilityThreshold) }
}
