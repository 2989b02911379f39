// Stand-in backend: the realtime socket.io server (netty-socketio) on the backend's address. It
// serves the socket.io requests itself and hands every other request on to the REST server (see
// Backend.kt), so the one setting gasable.backend points the app at both.
package backend

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIONamespace
import com.corundumstudio.socketio.SocketIOServer
import io.netty.buffer.ByteBufUtil
import io.netty.buffer.Unpooled
import io.netty.channel.Channel
import io.netty.channel.ChannelFuture
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpUtil
import io.netty.handler.codec.http.HttpVersion
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.InetSocketAddress
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class Realtime(private val backend: Backend, private val restUrl: () -> String) : AutoCloseable {
    private val data = backend.data
    private val server = SocketIOServer(Configuration().apply {
        hostname = "127.0.0.1"
        port = 0
        isAllowCustomRequests = true
        maxHttpContentLength = 16 shl 20
        // netty-socketio closes a connection that has made no socket.io handshake this long after it
        // opened; the app's REST connections are kept open, as a web server keeps them.
        firstDataTimeout = Int.MAX_VALUE
    })
    private val supportChat: SocketIONamespace = server.addNamespace("/support-chat")
    private val rest = OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).build()
    private val executor = Executors.newCachedThreadPool { Thread(it, "backend-rest").apply { isDaemon = true } }
    private val heartbeat = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-ping").apply { isDaemon = true } }
    private var port = 0

    val url: String get() = "http://127.0.0.1:$port"

    init {
        server.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun initChannel(ch: Channel) {
                super.initChannel(ch)
                ch.pipeline().replace(WRONG_URL_HANDLER, "rest", RestHandler())
            }
        })
        // The home's socket: the user's orders, the driver's requests and a driver's position.
        server.addEventListener("subscribe_user_orders", Map::class.java) { client, body, _ -> client.joinRoom("orders:${body["user_id"]}") }
        server.addEventListener("unsubscribe_user_orders", Map::class.java) { client, body, _ -> client.leaveRoom("orders:${body["user_id"]}") }
        server.addEventListener("subscribe_driver_requests", Map::class.java) { client, body, _ -> client.joinRoom("requests:${body["user_id"]}") }
        server.addEventListener("subscribe_driver", Map::class.java) { client, body, _ -> client.joinRoom("driver:${body["dist_id"]}") }
        server.addEventListener("unsubscribe_driver", Map::class.java) { client, body, _ -> client.leaveRoom("driver:${body["dist_id"]}") }
        data.orders.changes.add { userId, order ->
            server.getRoomOperations("orders:$userId").sendEvent("change_user_order", order + ("order_status" to order["status"]))
            order["dist_latitude"]?.let {
                server.getRoomOperations("driver:${order["distributor_id"]}").sendEvent("change_dist_location", mapOf(
                    "latitude" to it.toString(), "longitude" to order["dist_longitude"].toString(),
                    "last_location_update" to (order["dist_location_update"] ?: "")))
            }
        }
        data.orders.requestChanges.add { userId, request ->
            server.getRoomOperations("requests:$userId").sendEvent("driver_request_change", request)
        }
        // The chat socket: the support chat and the chat with an order's driver, of the user whose
        // token the handshake carries.
        supportChat.addConnectListener { client ->
            if (data.userByToken(client.handshakeData.getSingleUrlParam("token")) == null) client.disconnect()
        }
        supportChat.addEventListener("join_user", Map::class.java) { client, _, _ ->
            val chatId = data.chat.supportChatIdOf(user(client))
            client.set("chat", chatId)
            client.joinRoom(chatId)
            client.sendEvent("user-chat-id", mapOf("_id" to chatId))
        }
        supportChat.addEventListener("join_chat_user_driver", Map::class.java) { client, body, _ ->
            val chatId = data.chat.conversationIdOf(user(client), body["driverId"].toString(), body["orderId"].toString())
            client.set("chat", chatId)
            client.joinRoom(chatId)
            client.sendEvent("on_joined_chat_user_driver", mapOf("_id" to chatId))
        }
        supportChat.addEventListener("user-send-message", Map::class.java) { client, body, _ ->
            val chatId = client.get<String>("chat") ?: return@addEventListener
            data.chat.post(chatId, ChatData.Message(body["message"].toString(), user(client), now(), body["isEncrypt"] == "1"))
        }
        supportChat.addEventListener("chat_user_driver_send_message", Map::class.java) { client, body, _ ->
            val chatId = body["chatId"]?.toString()?.takeIf { data.chat.conversations.containsKey(it) } ?: return@addEventListener
            data.chat.post(chatId, ChatData.Message(body["message"].toString(), user(client), now(), body["isEncrypt"] == "1"))
        }
        data.chat.posted.add { chatId, message ->
            val event = if (data.chat.supportChats.containsKey(chatId)) "new_message" else "chat_user_driver_new_message"
            supportChat.getRoomOperations(chatId).sendEvent(event, mapOf("message" to message.message,
                "chatUserId" to message.chatUserId, "time" to message.createdAt, "createdAt" to message.createdAt,
                "updatedAt" to message.createdAt, "isEncrypt" to message.isEncrypt))
        }
        // A heartbeat to every client; the app answers pong.
        for (listeners in listOf(server, supportChat)) {
            listeners.addEventListener("pong", Map::class.java) { client, _, _ -> client.set("pong", System.currentTimeMillis()) }
        }
    }

    fun start() {
        val bound = server.startAsync().syncUninterruptibly() as ChannelFuture
        port = (bound.channel().localAddress() as InetSocketAddress).port
        heartbeat.scheduleAtFixedRate({
            (server.allClients + supportChat.allClients).forEach { it.sendEvent("ping", mapOf("beat" to 1)) }
        }, 20, 20, TimeUnit.SECONDS)
    }

    override fun close() {
        heartbeat.shutdownNow()
        server.stop()
        executor.shutdownNow()
    }

    /** Whether a client listens in the room ("orders:{user id}" …, or a chat id on the chat socket). */
    fun subscribed(room: String, support: Boolean = false) =
        (if (support) supportChat.getRoomOperations(room) else server.getRoomOperations(room)).clients.isNotEmpty()

    private fun user(client: SocketIOClient): String =
        data.userByToken(client.handshakeData.getSingleUrlParam("token"))?.id?.toString() ?: ""

    /** Hands a request that is not socket.io's to the REST server and writes its answer back. */
    private inner class RestHandler : SimpleChannelInboundHandler<FullHttpRequest>() {
        override fun channelRead0(ctx: ChannelHandlerContext, request: FullHttpRequest) {
            val body = ByteBufUtil.getBytes(request.content())
            val method = request.method().name()
            val keepAlive = HttpUtil.isKeepAlive(request)
            val builder = Request.Builder().url(restUrl() + request.uri())
            request.headers().filter { it.key.lowercase() !in HOP_HEADERS }.forEach { builder.addHeader(it.key, it.value) }
            builder.method(method, if (body.isEmpty() && method in setOf("GET", "HEAD")) null else body.toRequestBody())
            executor.execute {
                val response = try {
                    rest.newCall(builder.build()).execute().use { answer ->
                        DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(answer.code),
                            Unpooled.wrappedBuffer(answer.body!!.bytes())).apply {
                            answer.header("Content-Type")?.let { headers().set(HttpHeaderNames.CONTENT_TYPE, it) }
                        }
                    }
                } catch (e: Exception) {
                    DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.BAD_GATEWAY)
                }
                HttpUtil.setContentLength(response, response.content().readableBytes().toLong())
                HttpUtil.setKeepAlive(response, keepAlive)
                val written = ctx.writeAndFlush(response)
                if (!keepAlive) written.addListener(ChannelFutureListener.CLOSE)
            }
        }
    }

    companion object {
        private val HOP_HEADERS = setOf("host", "content-length", "connection", "transfer-encoding", "accept-encoding", "keep-alive")
        private val TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        fun now(): String = TIME.format(java.time.Instant.now())
    }
}
