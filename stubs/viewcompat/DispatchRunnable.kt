// Stand-in: a Runnable whose work [kind] selects, under the name the app uses. Kind 6 is a
// measurement event posted by TaggedDelegate.logEvent; measurement is not served, so the event is
// written to the log when the host's logger is at debug level.
package viewcompat

import android.os.Bundle
import android.util.Log
import app.work.TaggedDelegate
import background.tasks.EventService

class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val appId: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?
) : Runnable {
    override fun run() {
        val service = (target as TaggedDelegate).target as EventService
        val host = service.host
        if (host != null && host.logger.isLoggable(Log.DEBUG)) {
            Log.d("FA", "Logging event: appId=$appId, name=$name, params=$params")
        }
    }
}
