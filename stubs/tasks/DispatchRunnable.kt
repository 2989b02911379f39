// Stand-in: the runnables socket.io's Manager posts to its event thread to write one encoded part to
// the engine (kind 6 a text part, kind 7 a binary part) under the name the app uses.
package tasks

import io.socket.engineio.client.Socket

class DispatchRunnable(private val kind: Int, private val engine: Socket?, private val data: Any?) : Runnable {
    override fun run() {
        when (kind) {
            6 -> engine?.write(data as String)
            else -> engine?.write(data as ByteArray)
        }
    }
}
