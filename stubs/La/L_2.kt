// Stand-in: OkHttp's Response.Builder under the name the app uses (request, protocol, code, message);
// like OkHttp 5's builder, a response built without a body gets an empty one.
package La

import H4.b_2
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class L_2 {
    private val builder = Response.Builder().body("".toResponseBody())

    fun g(request: b_2) = apply { builder.request(request.request) }
    fun f(protocol: I_2) = apply { builder.protocol(protocol) }
    fun c(code: Int) = apply { builder.code(code) }
    fun e(message: String) = apply { builder.message(message) }
    fun b() = M_2(builder.build())
}
