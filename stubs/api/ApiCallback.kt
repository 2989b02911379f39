// Stand-in: Retrofit's Callback under the name the app uses: Retrofit's onResponse and onFailure are
// handed to onResponseReceived and onRequestFailure.
package api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

interface ApiCallback<T> : Callback<T> {
    fun onResponseReceived(call: Call<T>, response: Response<T>)

    fun onRequestFailure(call: Call<T>, t: Throwable)

    override fun onResponse(call: Call<T>, response: Response<T>) = onResponseReceived(call, response)

    override fun onFailure(call: Call<T>, t: Throwable) = onRequestFailure(call, t)
}
