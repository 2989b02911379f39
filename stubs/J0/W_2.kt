// Stand-in: a merged lambda of navigation-compose's NavHost under the name the app uses; kind 3 (the
// one the app builds) applies each value of the animation back to the start: it seeks the state to
// the value, and at zero snaps it to the target entry.
package J0

import androidx.compose.animation.core.SeekableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class W_2(
    private val scope: CoroutineScope,
    private val state: SeekableTransitionState<Any?>,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.launch {
            if (value > 0f) state.seekTo(value)
            if (value == 0f) state.snapTo(target)
        }
    }
}
