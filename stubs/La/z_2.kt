// Stand-in: OkHttp's Headers under the name the app uses; it holds the real headers.
package La

import okhttp3.Headers

class z_2(val headers: Headers) {
    val size: Int get() = headers.size

    /** get(name) */
    fun a(name: String): String? = headers[name]

    /** name(index) */
    fun b(index: Int): String = headers.name(index)

    /** value(index) */
    fun m(index: Int): String = headers.value(index)
}
