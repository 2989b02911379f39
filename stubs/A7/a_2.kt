// Stand-in: Volley's ExecutorDelivery.ResponseDeliveryRunnable (hands a response or error to the
// request on the delivery thread, then runs the follow-up) under the name the app uses; the kind
// and flag arguments of the merged class are not used.
package A7

import com.android.volley.Request
import com.android.volley.Response

class a_2(
    private val request: Request<*>,
    private val response: Response<*>,
    private val runnable: Runnable?,
    kind: Int,
    flag: Boolean
) : Runnable {
    override fun run() {
        if (request.isCanceled) return
        if (response.isSuccess) {
            // deliverResponse is protected in Volley; ExecutorDelivery reaches it from its package.
            Request::class.java.getDeclaredMethod("deliverResponse", Any::class.java)
                .apply { isAccessible = true }
                .invoke(request, response.result)
        } else {
            request.deliverError(response.error)
        }
        runnable?.run()
    }
}
