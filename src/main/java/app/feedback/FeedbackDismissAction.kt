/*
 * Dismisses the feedback prompt: both variants pass a FeedbackDismissJob for the view model and
 * session to G_2.l and then call onDismiss, and any variant other than 0 also logs the
 * "feedback_not_now" event in between.
 */
package app.feedback

import Aa.G_2
import androidx.lifecycle.n0_2
import app.checkout2.AnalyticsTracker
import t4.FeedbackDismissJob
import t4.FeedbackViewModel

class FeedbackDismissAction(
    private val viewModel: FeedbackViewModel,
    private val sessionId: Int,
    private val onDismiss: Function0<*>,
    private val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                G_2.l(n0_2.j(viewModel), null, null, FeedbackDismissJob(viewModel, sessionId, null), 3)
                onDismiss.invoke()
            }
            else -> {
                G_2.l(n0_2.j(viewModel), null, null, FeedbackDismissJob(viewModel, sessionId, null), 3)
                AnalyticsTracker.instance.trackEvent("feedback_not_now", null, null)
                onDismiss.invoke()
            }
        }
    }
}
