package app.chat

import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject

/**
 * The support chat's Socket.IO connection. [connected] follows the socket's connect and disconnect
 * events; [off] removes only the listeners added through [on].
 */
class SocketClient(val socket: Socket) {

    @JvmField
    @Volatile
    var connected = false

    private val listeners = HashMap<String, MutableList<Emitter.Listener>>()

    init {
        socket.on(Socket.EVENT_CONNECT) { connected = true }
        socket.on(Socket.EVENT_DISCONNECT) { connected = false }
    }

    fun on(event: String, listener: Emitter.Listener) {
        synchronized(listeners) { listeners.getOrPut(event) { ArrayList() }.add(listener) }
        socket.on(event, listener)
    }

    fun off(event: String) {
        val removed = synchronized(listeners) { listeners.remove(event) } ?: return
        removed.forEach { socket.off(event, it) }
    }

    /** Emits [event] with [payload] to the server. */
    fun dispatch(event: String, payload: JSONObject) {
        socket.emit(event, payload)
    }

    fun connect() {
        socket.connect()
    }

    fun disconnect() {
        socket.disconnect()
    }
}
