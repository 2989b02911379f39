/*
 * Compose content for FeedbackFragment. Variant 1 wraps a keyed variant-0 lambda in
 * ThemedContentLambda. Variant 0 builds FeedbackScreen from the BaseActivity host, the
 * activity-scoped view model and a remembered FragmentLambda callback.
 */
package app.feedback

import W.n_2
import W.o_2
import W.s_2
import W.*
import com.quanebex.lib.components.base.BaseActivity
import t4.FeedbackViewModel

class FeedbackLambda(private val fragment: FeedbackFragment, private val variant: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as o_2?
        when (variant) {
            0 -> {
                // Worked case: with flags 0, 0 and 3 is 0, not 2, so the screen is built. With
                // flags 2, only M() runs, and only when y() is true.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    // Throws ClassCastException when the host activity is not a BaseActivity.
                    val activity = fragment.requireActivity() as BaseActivity
                    val viewModel = fragment.viewModelLazy.value as FeedbackViewModel
                    val composerImpl = composer as s_2
                    composerImpl.S(-41388914)
                    val fragmentChanged = composerImpl.i(fragment)
                    var action = composerImpl.H()
                    // Reuse the remembered callback unless the fragment changed.
                    if (fragmentChanged || action == n_2.a) {
                        action = app.orders.ui.FragmentLambda(fragment, 1)
                        composerImpl.c0(action)
                    }
                    val callback = action as Function0<*>
                    composerImpl.q(false)
                    FeedbackScreen(activity, viewModel, callback, composerImpl, 0)
                }
                return Unit
            }
            else -> {
                if (((p2 as Number).toInt() and 3) == 2 && (composer as s_2).y()) {
                    composer.M()
                } else {
                    app.ui.theme2.ThemedContentLambda(false, false, e0.e_2.e(1038942297, FeedbackLambda(fragment, 0), composer), 384, 3).invoke(composer, 0)
                }
                return Unit
            }
        }
    }
}
