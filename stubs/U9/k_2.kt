// Stand-in: socket.io's Manager as its reconnect step sees it (the logger, the reconnecting flag,
// the backoff and its attempts, the namespaces) under the name the app uses; events go out through
// a real socket.io Emitter.
package U9

import io.socket.emitter.Emitter
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Logger

class k_2 : Emitter() {
    /** The reconnect backoff; b counts the attempts. */
    class Backoff {
        @JvmField var b = 0
    }

    @JvmField var e = false
    @JvmField val h = Backoff()
    @JvmField val M: MutableMap<String, Any?> = ConcurrentHashMap()

    /** Starts another reconnect attempt. */
    fun H() {
        h.b++
        e = true
        E("reconnect_attempt", h.b)
    }

    fun E(event: String, vararg args: Any?) {
        emit(event, *args)
    }

    /** Re-announces the namespace after a reconnect. */
    fun F(namespace: String) {
        E("reconnect_namespace", namespace)
    }

    companion object {
        @JvmField
        val O: Logger = Logger.getLogger("io.socket.client.Manager")
    }
}
