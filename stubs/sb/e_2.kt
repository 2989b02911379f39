// Stand-in: a Retrofit Callback whose result no caller reads, under the name the app uses; a
// failure is printed.
package sb

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class e_2<T>(val kind: Int) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {}

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
    }
}
