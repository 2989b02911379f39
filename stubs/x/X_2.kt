// Stand-in: the block of Compose animation's SeekableTransitionState.animateTo under the name the app
// uses: it hands on to the state's animateTo (target state, animation spec).
package x

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import kotlin.coroutines.Continuation

class X_2(
    private val targetState: Any?,
    private val animationSpec: FiniteAnimationSpec<Float>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val state: SeekableTransitionState<Any?>,
    @Suppress("UNUSED_PARAMETER") transition: Transition<Any?>,
) : suspend () -> Unit {
    override suspend fun invoke() = state.animateTo(targetState, animationSpec)
}
