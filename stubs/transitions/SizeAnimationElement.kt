// Stand-in: Compose animation's size modifier of AnimatedContent (internal to the library) under the
// name the app uses: the content takes an animated size that follows its measured size, with the
// size transform's animation spec, and is placed in it by the scope's alignment.
package transitions

import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

class SizeAnimationElement<S>(
    private val scope: TransitionContentScope<S>,
    private val sizeAnimation: Transition<S>.DeferredAnimation<IntSize, AnimationVector2D>,
    private val sizeTransform: State<SizeTransform?>
) : LayoutModifier {
    private var lastSize: IntSize? = null

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val target = IntSize(placeable.width, placeable.height)
        val initial = lastSize ?: target
        lastSize = target
        val size = sizeAnimation.animate(
            transitionSpec = { sizeTransform.value?.createAnimationSpec(initial, target) ?: spring() },
            targetValueByState = { target }
        ).value
        val offset = scope.contentAlignment.align(target, size, layoutDirection)
        return layout(size.width, size.height) {
            placeable.place(offset)
        }
    }
}
