// Stand-in: OkHttp's Headers.Builder under the name the app uses; it fills the real builder.
package La

import okhttp3.Headers

@Suppress("UNUSED_PARAMETER")
class y_2(unused: Int) {
    private val builder = Headers.Builder()

    /** add(name, value); the value is trimmed */
    fun d(name: String, value: String): y_2 = apply { builder.add(name, value) }

    /** build() */
    fun f(): z_2 = z_2(builder.build())
}
