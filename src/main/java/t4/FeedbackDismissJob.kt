package t4

import app.orders.ReviewActionFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/** Tells the server that the review of order [orderId] is skipped; the sheet does not wait for the answer. */
class FeedbackDismissJob(
    private val viewModel: FeedbackViewModel,
    private val orderId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow(ReviewActionFlow(viewModel.repository, orderId)).collect()
    }
}
