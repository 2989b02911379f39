// Stand-in: Compose foundation's decay fling (animateDecay over the scroll scope) under the name the
// app uses. Without a running frame clock nothing is animated here: no delta is scrolled and the
// whole velocity is left over.
package B

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

object o_2 {
    @JvmStatic
    fun a(scope: A.H0_2, offset: Float, state: AnimationState<Float, AnimationVector1D>, decay: x.y_2,
          onStep: f_2, continuation: i): Any? = state.velocity
}
