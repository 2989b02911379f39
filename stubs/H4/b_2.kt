// Stand-in: OkHttp's Request under the name the app uses (c: method, e: body, n(): a builder with
// P: method and body, G: set a header).
package H4

import okhttp3.Request
import okhttp3.RequestBody

class b_2(val request: Request) {
    constructor(builder: Builder) : this(builder.builder.build())

    val c: String get() = request.method
    val e: RequestBody? get() = request.body

    fun n() = Builder(request.newBuilder())

    class Builder(val builder: Request.Builder) {
        fun P(method: String, body: RequestBody?) = apply { builder.method(method, body) }
        fun G(name: String, value: String) = apply { builder.header(name, value) }
    }
}
