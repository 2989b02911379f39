// Stand-in: Compose animation's EnterExitTransitionKt under the name the app uses (a is fadeIn; the
// last argument is the decompiled default-argument mask: bit 1 leaves initialAlpha at its default).
package w

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn

object B_2 {
    @JvmStatic
    fun a(animationSpec: FiniteAnimationSpec<Float>, mask: Int): EnterTransition = fadeIn(animationSpec)
}
