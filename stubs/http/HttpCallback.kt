// Stand-in: OkHttp's Callback under the name the app uses; OkHttp's onResponse is handed to onHttpResponse.
package http

import okhttp3.Call
import okhttp3.Callback

interface HttpCallback : Callback {
    fun onHttpResponse(call: Call, response: okhttp3.Response)

    override fun onResponse(call: Call, response: okhttp3.Response) = onHttpResponse(call, response)
}
