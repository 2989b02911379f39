// Stand-in: Volley's NetworkDispatcher under the name the app uses; setting quitting asks it to quit.
package requests

import com.android.volley.Cache
import com.android.volley.Network
import com.android.volley.NetworkDispatcher
import com.android.volley.Request
import com.android.volley.ResponseDelivery
import java.util.concurrent.BlockingQueue

class NetworkWorker(
    queue: BlockingQueue<Request<*>>,
    network: Network,
    cache: Cache,
    delivery: ResponseDelivery
) : NetworkDispatcher(queue, network, cache, delivery) {
    var quitting: Boolean = false
        set(value) {
            field = value
            if (value) quit()
        }
}
