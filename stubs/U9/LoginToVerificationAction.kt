// Stand-in: a Socket.IO client task under the name the app uses: kind 1 disconnects the socket (the
// app runs it on Socket.IO's event thread).
package U9

import app.chat.SocketClient

class LoginToVerificationAction(private val socket: SocketClient, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> socket.disconnect()
        }
    }
}
