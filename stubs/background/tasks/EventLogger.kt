// Stand-in: the measurement event-logging interface under the name the app uses.
package background.tasks

import android.os.Bundle

interface EventLogger {
    fun logEvent(appId: String?, name: String?, params: Bundle?)
}
