// Stand-in backend: the chat REST API (the pages of a support chat and of a user-driver conversation)
// and the country's support hours (see Backend.kt).
package backend

import backend.Backend.Companion.ok
import backend.Backend.Failure
import backend.Backend.Reply
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ChatData {
    class Message(val message: String, val chatUserId: String, val createdAt: String, val isEncrypt: Boolean = false)

    /** The support chats, by chat id. */
    val supportChats = ConcurrentHashMap<String, CopyOnWriteArrayList<Message>>()

    /** The user-driver conversations, by conversation id. */
    val conversations = ConcurrentHashMap<String, CopyOnWriteArrayList<Message>>()

    /** Whether the support team is at work now. */
    @Volatile
    var supportWorking = true

    fun supportChat(id: String) = supportChats.getOrPut(id) { CopyOnWriteArrayList() }

    fun conversation(id: String) = conversations.getOrPut(id) { CopyOnWriteArrayList() }

    private val chatIds = ConcurrentHashMap<String, String>()

    /** The user's support chat id, the chat opened on first asking. */
    fun supportChatIdOf(userId: String): String =
        chatIds.computeIfAbsent("support:$userId") { "s${UUID.randomUUID()}".also { supportChat(it) } }

    /** The id of the user's conversation with the driver of an order, opened on first asking. */
    fun conversationIdOf(userId: String, driverId: String, orderId: String): String =
        chatIds.computeIfAbsent("driver:$userId:$driverId:$orderId") { "c${UUID.randomUUID()}".also { conversation(it) } }

    /** Who hears of each message posted (the realtime server): the chat id and the message. */
    val posted = CopyOnWriteArrayList<(String, Message) -> Unit>()

    /** Adds a message to a support chat or a conversation, from the user, the support team or a driver. */
    fun post(chatId: String, message: Message) {
        (supportChats[chatId] ?: conversations[chatId] ?: throw IllegalArgumentException("No chat $chatId")).add(message)
        posted.forEach { it(chatId, message) }
    }

    /** The devices whose chat pushes are on. */
    val pushDevices: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

class Chat(private val backend: Backend) {
    private val data = backend.data
    private val chat = data.chat

    fun register() = with(backend) {
        route("GET {}/messages") { call, ids ->
            page(chat.supportChats[ids[0]] ?: throw Failure(404, "No such chat"), call.field("lastMessageCreatedAt"), call)
        }
        route("GET conversations/{}") { call, ids ->
            page(chat.conversations[ids[0]] ?: throw Failure(404, "No such conversation"), call.field("lastCreatedAt"), call)
        }
        // The chat API takes the token as sent in Authorization; without one the device is refused.
        route("GET push-notifications/{}") { call, state ->
            if (call.header("Authorization").isNullOrEmpty()) throw Failure(401, "Unauthorized")
            val device = call.field("deviceId").ifEmpty { throw Failure(422, "deviceId is required") }
            when (state[0]) {
                "enabled" -> chat.pushDevices.add(device)
                "disabled" -> chat.pushDevices.remove(device)
                else -> throw Failure(404, "No endpoint")
            }
            ok(null)
        }
        route("POST get_country_info") { call, _ ->
            val country = data.countries.firstOrNull { it.id.toString() == call.field("country_id") }
                ?: throw Failure(404, "No such country")
            ok(mapOf("country_name_english" to country.name, "country_name_arabic" to country.name,
                "country_code" to country.phoneCode, "iso" to country.iso, "currency" to country.currency,
                "currency_iso" to country.currencyIso, "support_working_hours_start" to "09:00 AM",
                "support_working_hours_end" to "09:00 PM", "support_is_working" to if (chat.supportWorking) 1 else 0))
        }
    }

    /**
     * The page of at most pageSize messages created before the cursor (all of them for an empty
     * cursor), oldest first unless sort is "desc". The reply is the bare list.
     */
    private fun page(messages: List<ChatData.Message>, cursor: String, call: Backend.Call): Reply {
        val before = messages.filter { cursor.isEmpty() || it.createdAt < cursor }.sortedBy { it.createdAt }
        val size = call.field("pageSize").toIntOrNull() ?: before.size
        val page = before.takeLast(size)
        val ordered = if (call.field("sort").equals("desc", true)) page.reversed() else page
        return Reply(200, ordered.map {
            mapOf("message" to it.message, "chatUserId" to it.chatUserId, "time" to it.createdAt,
                "createdAt" to it.createdAt, "updatedAt" to it.createdAt, "isEncrypt" to it.isEncrypt)
        })
    }
}
