// Stand-in: Volley's RequestQueue (its queues, cache, network, delivery and dispatchers) under the
// name the app uses; the dispatchers are Volley's own.
package requests

import android.os.Handler
import android.os.Looper
import com.android.volley.Cache
import com.android.volley.ExecutorDelivery
import com.android.volley.Network
import com.android.volley.Request
import com.android.volley.ResponseDelivery
import java.util.concurrent.PriorityBlockingQueue

class NetworkQueue(
    @JvmField val cache: Cache,
    @JvmField val network: Network,
    threadPoolSize: Int = 4,
    @JvmField val delivery: ResponseDelivery = ExecutorDelivery(Handler(Looper.getMainLooper()))
) {
    @JvmField val cacheQueue = PriorityBlockingQueue<Request<*>>()
    @JvmField val networkQueue = PriorityBlockingQueue<Request<*>>()
    @JvmField var cacheWorker: CacheWorker? = null
    @JvmField val workers: Array<NetworkWorker?> = arrayOfNulls(threadPoolSize)
}
