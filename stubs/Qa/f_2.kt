// Stand-in: OkHttp's interceptor chain under the name the app uses (e: the request, b: proceed).
package Qa

import H4.b_2
import La.M_2
import okhttp3.Interceptor

class f_2(private val chain: Interceptor.Chain) {
    val e: b_2 get() = b_2(chain.request())

    fun b(request: b_2): M_2 = M_2(chain.proceed(request.request))
}
