// Stand-in: Compose UI modifier helpers under the name the app uses (a and b the top-left and
// top-right alignments, b(…) composed, d materializeModifier, e alpha).
package j0

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize

object a_2 {
    /** Alignment.TopLeft */
    @JvmField
    val a: androidx.compose.ui.Alignment = androidx.compose.ui.AbsoluteAlignment.TopLeft

    /** Alignment.TopRight */
    @JvmField
    val b: androidx.compose.ui.Alignment = androidx.compose.ui.AbsoluteAlignment.TopRight

    /** Modifier.composed(inspectorInfo, factory) */
    @JvmStatic
    fun b(modifier: Modifier, inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier =
        Composed.composed(modifier, inspectorInfo, factory)

    /** Modifier.alpha(alpha) */
    @JvmStatic
    fun e(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** composer.materializeModifier(modifier): the modifier with its composed parts resolved. */
    @JvmStatic
    fun d(composer: androidx.compose.runtime.Composer, modifier: Modifier): Modifier =
        composer.materialize(modifier)
}
