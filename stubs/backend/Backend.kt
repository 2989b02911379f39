// Stand-in for the app's backend (the REST API on the v2/v3 and chat base URLs, and the sockets): a
// small HTTP server on 127.0.0.1 that does the work on in-memory data, behind the socket.io server
// of Realtime.kt. Point the app at it with the system property
// gasable.backend (see app.api.AppConfig.url).
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartReader
import okio.Buffer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

class Backend : AutoCloseable {

    /** One request as the server received it: its fields come from the form, the JSON body or the query. */
    class Call(val method: String, val path: String, val headers: Map<String, String>, val fields: Map<String, String>) {
        fun field(name: String) = fields[name] ?: ""
        fun header(name: String) = headers[name.lowercase()]
    }

    /** An answer: the HTTP status and the JSON body. */
    class Reply(val status: Int, val body: Any)

    class Failure(val status: Int, message: String) : Exception(message)

    val gson = Gson()
    val data = Data()
    val received = CopyOnWriteArrayList<Call>()
    /** The side-menu endpoints; the account details read the preferred driver through it. */
    val sideMenu by lazy { SideMenu(this) }
    /** The order review endpoints; tests read the reviews left through it. */
    val reviews by lazy { Reviews(this) }
    private val routes = HashMap<String, (Call, List<String>) -> Reply>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** The socket.io server, in front of this one on the address the app is pointed at. */
    val realtime = Realtime(this) { "http://127.0.0.1:${server.address.port}" }

    val url: String get() = realtime.url

    init {
        Accounts(this).register()
        Wallet(this).register()
        Orders(this).register()
        Payments(this).register()
        Devices(this).register()
        sideMenu.register()
        Chat(this).register()
        Tracking(this).register()
        Market(this).register()
        reviews.register()
        Home(this).register()
        Checkout(this).register()
        PaymentService(this).register()
        server.createContext("/") { exchange -> handle(exchange) }
    }

    /** Adds an endpoint: "POST sign_in", or "GET stores/{}" where each {} takes one path segment. */
    fun route(key: String, handler: (Call, List<String>) -> Reply) {
        routes[key] = handler
    }

    fun start(): Backend = apply { server.start(); realtime.start() }

    override fun close() {
        realtime.close()
        server.stop(0)
    }

    /** The requests received for one endpoint path, oldest first. */
    fun calls(path: String) = received.filter { it.path == path }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = read(exchange)
            // A request counts as received once handled, so that what it changed is there to see.
            try { dispatch(call) } finally { received.add(call) }
        } catch (e: Failure) {
            Reply(e.status, mapOf("success" to 0, "msg" to e.message, "message" to e.message))
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, mapOf("success" to 0, "msg" to e.toString(), "message" to e.toString()))
        }
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(call: Call): Reply {
        val segments = call.path.split('/')
        for ((key, handler) in routes) {
            val (method, pattern) = key.split(' ', limit = 2)
            val parts = pattern.split('/')
            if (method != call.method || parts.size != segments.size) continue
            if (parts.indices.all { parts[it] == "{}" || parts[it] == segments[it] }) {
                return handler(call, parts.indices.filter { parts[it] == "{}" }.map { segments[it] })
            }
        }
        System.err.println("backend: no endpoint ${call.method} ${call.path}")
        throw Failure(404, "No endpoint ${call.method} ${call.path}")
    }

    private fun read(exchange: HttpExchange): Call {
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
        val fields = LinkedHashMap<String, String>()
        exchange.requestURI.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            fields[URLDecoder.decode(k, "UTF-8")] = URLDecoder.decode(v, "UTF-8")
        }
        val body = exchange.requestBody.readBytes()
        val type = headers["content-type"] ?: ""
        if (type.startsWith("multipart/")) {
            MultipartReader(Buffer().write(body), type.toMediaType().parameter("boundary")!!).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val name = part.headers["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"')
                    fields[name] = part.body.readUtf8()
                }
            }
        } else if (body.isNotEmpty() && type.contains("json")) {
            (JsonParser.parseString(String(body)) as? JsonObject)?.entrySet()?.forEach { (k, v) ->
                fields[k] = if (v.isJsonPrimitive) v.asString else v.toString()
            }
        }
        // The base URLs are /v2/, /v3/ and /api/v1/ on this host; the endpoint path follows them.
        val path = exchange.requestURI.path.removePrefix("/").let {
            it.removePrefix("api/v1/").removePrefix("v2/").removePrefix("v3/")
        }
        return Call(exchange.requestMethod, path, headers, fields)
    }

    companion object {
        fun ok(results: Any?, msg: String = "") = Reply(200, mapOf("success" to 1, "msg" to msg, "results" to results))
        fun okData(data: Any?, message: String = "") = Reply(200, mapOf("success" to 1, "message" to message, "data" to data))
    }
}
