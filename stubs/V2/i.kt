// Stand-in: Retrofit.Builder under the name the app uses (a(url): base URL, a: the client,
// c: converter factories, b(): build). Callbacks run on the main thread, as Retrofit's Android
// platform does (Retrofit tells Android by the VM's name, which a JVM host does not give).
package V2

import B1.e_2
import La.H_2
import android.os.Handler
import android.os.Looper
import retrofit2.Converter
import retrofit2.Retrofit

class i(kind: Int) {
    var a: H_2? = null
    val c: ArrayList<Any?> = ArrayList()
    private var baseUrl = ""

    fun a(url: String) {
        baseUrl = url
    }

    fun b(): e_2 = e_2(Retrofit.Builder().baseUrl(baseUrl).apply {
        a?.let { client(it.client) }
        callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        c.forEach { addConverterFactory(it as Converter.Factory) }
    }.build())
}
