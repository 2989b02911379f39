// Stand-in: Socket.IO's IO.socket(uri, options) under the name the app uses; it hands the real
// io.socket.client.Socket to the app's SocketClient.
package U9

import app.chat.SocketClient
import io.socket.client.IO

object SocketConnector {
    /** Throws URISyntaxException for a malformed [uri]. */
    @JvmStatic
    fun create(uri: String, options: IO.Options): SocketClient = SocketClient(IO.socket(uri, options))
}
