package app.feedback

import Aa.C_2
import app.feedback2.FeedbackResultCollector
import kotlinx.coroutines.flow.flow as k_2
import com.quanebex.lib.components.base.BaseActivity
import t4.FeedbackViewModel
import t4.SubmitFeedbackBlock

class FeedbackSubmitCoroutine(
    private val viewModel: FeedbackViewModel,
    private val sessionId: Int,
    private val rating: Int,
    private val content: String,
    private val activity: BaseActivity,
    private val onSent: Function0<*>
) : suspend (C_2) -> Unit {
    /**
     * sessionId, rating and content go into SubmitFeedbackBlock. Its result is handed to a
     * FeedbackResultCollector built with the activity and onSent.
     */
    override suspend fun invoke(scope: C_2) {
        val submitFlow = k_2(SubmitFeedbackBlock(viewModel, sessionId, rating, content, null))
        val collector = FeedbackResultCollector(activity, {}, rating) { onSent.invoke() }
        submitFlow.collect(collector)
    }
}
