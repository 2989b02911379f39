// Stand-in: OkHttp's OkHttpClient under the name the app uses; it builds and holds the real client.
package La

import Qa.f_2
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class H_2(builder: G_2 = G_2()) {
    val client: OkHttpClient = OkHttpClient.Builder().apply {
        callTimeout(builder.x.toLong(), TimeUnit.MILLISECONDS)
        connectTimeout(builder.y.toLong(), TimeUnit.MILLISECONDS)
        builder.c.forEach { addInterceptor(real(it)) }
        builder.d.forEach { addNetworkInterceptor(real(it)) }
    }.build()

    private fun real(interceptor: Any): Interceptor =
        if (interceptor is C_2) Interceptor { chain -> interceptor.a(f_2(chain)).response }
        else interceptor as Interceptor
}
