package r7

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A callback for a report the app sends and does not wait on (kind 7: a smart engagement
 * notification was opened). The answer is only logged.
 */
class RequestCallback<T>(private val kind: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        Log.d("RequestCallback", "report $kind answered ${response.code()}")
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.d("RequestCallback", "report $kind failed: ${t.message}")
    }
}
