// Stand-in: OkHttp's OkHttpClient.Builder under the name the app uses (call and connect timeouts in
// milliseconds, application and network interceptors); La.H_2 builds the real client from it.
package La

class G_2 {
    var x = 0
    var y = 10_000
    val c: MutableList<Any> = ArrayList()
    val d: MutableList<Any> = ArrayList()
}
