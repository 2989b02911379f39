// Stand-in: Compose animation's AnimationState(initialValue, initialVelocity) factory under the
// name the app uses; the last argument is the decompiled default-argument mask.
package x

import androidx.compose.animation.core.AnimationState

object e_2 {
    @JvmStatic
    fun b(value: Float, velocity: Float, mask: Int) = AnimationState(value, velocity)
}
