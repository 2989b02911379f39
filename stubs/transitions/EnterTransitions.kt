// Stand-in: Compose animation's fadeIn in its compiled form, under the name the app uses: bit 0 of
// [defaults] leaves the animation spec at its default, bit 1 the initial alpha at 0.
package transitions

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn

object EnterTransitions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultEnter(animationSpec: FiniteAnimationSpec<*>?, defaults: Int): EnterTransition =
        if ((defaults and 1) != 0 || animationSpec == null) fadeIn() else fadeIn(animationSpec as FiniteAnimationSpec<Float>)
}
