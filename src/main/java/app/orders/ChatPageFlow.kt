package app.orders

import app.api.ErrorMessages
import com.quanebex.core.model.api.ApiStatus
import com.quanebex.core.model.app.ChatMessage
import com.quanebex.core.model.util.Message
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads one page of a chat from the chat API and emits it as an [ApiStatus]: [type] 2 is a user and
 * driver conversation (`conversations/{id}`), any other type the support chat (`{id}/messages`).
 * [cursor] is the creation time the page goes on from.
 */
class ChatPageFlow(
    private val type: Int,
    private val repository: ApiDataSource,
    private val chatId: String,
    private val cursor: String,
    private val pageSize: Int,
    private val sort: String,
    private val encryptSupported: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<ApiStatus<List<ChatMessage>>>) {
        try {
            val api = repository.retrofit.getChatApi()
            val response = if (type == 2) {
                api.getConversationMessages(chatId, cursor, pageSize, sort)
            } else {
                api.getMessages(chatId, cursor, pageSize, sort, encryptSupported)
            }
            val messages = response.body()
            if (response.isSuccessful && messages != null) {
                collector.emit(ApiStatus.Success(messages))
            } else {
                collector.emit(ApiStatus.Error(Message(response.message(), 0)))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            collector.emit(ApiStatus.Error(ErrorMessages.exceptionToMessage(e)))
        }
    }
}
