// Stand-in: Socket.IO's IO.socket(uri, options) under the name the app uses.
package socket

import io.socket.client.IO
import io.socket.client.Socket

object SocketFactory {
    /** Throws URISyntaxException for a malformed [uri]. */
    @JvmStatic
    fun create(uri: String, options: IO.Options): Socket = IO.socket(uri, options)
}
