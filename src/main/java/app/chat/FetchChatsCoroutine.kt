/*
 * Emits Loading, then builds a ChatPageFlow over the view model's repository for one page of the
 * given chat. It forwards the page's statuses into the given collector through
 * CollectFlowCoroutine. LoadChatsCoroutine uses it as a flow body.
 */
package app.chat

import app.flow.CollectFlowCoroutine
import app.orders.ChatPageFlow
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.ChatMessage
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FetchChatsCoroutine(
    private val viewModel: ChatViewModel,
    private val pageSize: Int,
    private val chatId: String,
    private val cursor: String
) {
    suspend operator fun invoke(collector: FlowCollector<ApiStatus<List<ChatMessage>>>) {
        // Loading is emitted before the page flow is built, so the collector sees it before any
        // result.
        collector.emit(ApiStatus.Loading)
        val repository = viewModel.chatRepository
        val chatFlow = ChatPageFlow(
            pageSize,
            repository,
            chatId,
            cursor,
            10,
            "asc",
            true
        )
        flow(chatFlow::invoke).collect(
            CollectFlowCoroutine(collector, 5)
        )
    }
}
