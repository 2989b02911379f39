// Stand-in: a compiled lambda of navigation-compose under the name the app uses; kind 27 is
// rememberNavController's factory: a new controller for the context (AppUtils.createHttpClient);
// kind 29 is Paging's cachedIn lambda that reads the layer's cached insert event.
package S

import android.content.Context

class b_2(private val context: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        27 -> app.util.AppUtils.createHttpClient(context as Context)
        29 -> (context as q2.L_2).b.e()
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
