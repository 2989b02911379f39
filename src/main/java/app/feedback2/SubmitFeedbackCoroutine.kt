/*
 * Sends one feedback submission and reports its progress. run builds a cold flow from
 * SendFeedbackBlock and collects it with a FeedbackResultCollector, suspending until the block
 * completes.
 */
package app.feedback2

import com.quanebex.lib.components.base.BaseActivity
import kotlinx.coroutines.flow.flow
import viewmodel.FeedbackViewModel
import viewmodel.SendFeedbackBlock

class SubmitFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val ratingId: Int,
    private val feedbackType: Int,
    private val content: String,
    private val activity: BaseActivity,
    private val onSkip: () -> Unit,
    private val onDone: () -> Unit
) {

    suspend fun run() {
        flow(SendFeedbackBlock(viewModel, ratingId, feedbackType, content, null)).collect(
            FeedbackResultCollector(activity, onSkip, feedbackType, onDone)
        )
    }
}
