// Stand-in: the Executor Volley's ExecutorDelivery posts responses through (a Handler's post) under
// the name the app uses.
package D3

import android.os.Handler
import java.util.concurrent.Executor

class f_2(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
