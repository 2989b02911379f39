/*
 * Ignores its argument and returns B_2.a built from a 700 ms float tween.
 */
package app.tracker

import androidx.compose.animation.core.tween
import w.B_2
import w.j_2

object InitialSizeProvider : (j_2) -> Any {

    override fun invoke(j: j_2): Any {
        return B_2.a(tween<Float>(700), 2)
    }
}
