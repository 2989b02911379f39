package app.tracker

import J0.W_2
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import app.nav.o_2
import x.T_2
import x.X_2
import x.f0
import x.x0_2

/**
 * Moves to [targetPage] when it is not the current state yet; otherwise animates the
 * remaining fraction back to zero over the matching share of the total duration.
 */
class PageAnimationJob(
    private val viewModel: f0,
    private val targetPage: o_2,
    private val f: x0_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The page is only changed when the current state differs from the target. Otherwise the
     * leftover offset is animated back to zero.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val pagerState = viewModel.d.value
        if (pagerState != targetPage) {
            val y = viewModel.f
            // When viewModel.f is null, nothing happens: there is no move and no animation.
            if (y != null) {
                T_2.a(viewModel.m, X_2(targetPage, null, null, viewModel, y))
            }
        } else {
            // nanoseconds to milliseconds
            val animDuration = (f.l.value as Number).toLong() / 1000000L
            val floatSpec = viewModel.i_2
            val currentPage = floatSpec.f()
            // The duration is scaled by the remaining fraction. For example, 0.25 of a 400 ms
            // total gives a 100 ms tween.
            val tweenSpec = tween<Float>((floatSpec.f() * animDuration).toInt())
            val christmasLambda = W_2(scope, viewModel, targetPage, 3)
            animate(currentPage, 0.0f, animationSpec = tweenSpec, block = christmasLambda)
        }
    }
}
