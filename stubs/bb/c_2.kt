// Stand-in: OkHttp's HttpLoggingInterceptor under the name the app uses (d: the level).
package bb

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class c_2 : Interceptor {
    var d: a_2 = a_2.NONE

    override fun intercept(chain: Interceptor.Chain): Response =
        HttpLoggingInterceptor().setLevel(d).intercept(chain)
}
