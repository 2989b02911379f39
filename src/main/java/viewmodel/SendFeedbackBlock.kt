package viewmodel

import app.orders.AddReviewRetryFlow
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends the review of order [orderId]: [rating] and [content] go to the order review endpoint
 * through [AddReviewRetryFlow], which emits one status.
 */
class SendFeedbackBlock(
    private val viewModel: FeedbackViewModel,
    private val orderId: Int,
    private val rating: Int,
    private val content: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (FlowCollector<ApiStatus<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        AddReviewRetryFlow(content, rating, viewModel.repository, orderId).invoke(collector)
    }
}
