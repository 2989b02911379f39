// Stand-in: a compiled lambda of navigation-compose under the name the app uses; kind 12 is the
// restore step of NavControllerSaver: a new controller for the context with the saved state.
package W

import android.content.Context
import android.os.Bundle

class G_2(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = when (kind) {
        12 -> app.util.AppUtils.createHttpClient(context).apply { restoreState(saved as Bundle?) }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
