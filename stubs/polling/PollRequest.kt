// Stand-in: engine.io's polling XHR request under the name the app uses; it is a Socket.IO Emitter and
// emits "success" and then "data" with the response body (or "error").
package polling

import io.socket.emitter.Emitter
import java.io.IOException
import okhttp3.Response

class PollRequest : Emitter() {
    @JvmField var response: Response? = null

    companion object {
        @JvmStatic
        fun handleSuccess(request: PollRequest) {
            request.emit("success")
            try {
                request.emit("data", request.response?.body?.string())
            } catch (e: IOException) {
                request.emit("error", e)
            }
        }
    }
}
