// Stand-in: kotlinx.coroutines' Handler-backed dispatcher (HandlerContext) under the name the app
// uses; handler is the Handler its tasks are posted to.
package app.ui

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

class HandlerDispatcher(@JvmField val handler: Handler) {
    /** The real dispatcher over the same Handler. */
    val dispatcher = handler.asCoroutineDispatcher()
}
