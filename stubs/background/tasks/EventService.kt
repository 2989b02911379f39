// Stand-in: the measurement service (its host and its scheduler) under the name the app uses; the
// scheduler is a Handler that runs posted work on its looper.
package background.tasks

import android.os.Handler

class EventService(@JvmField val host: MeasurementHost?, private val handler: Handler) {
    fun scheduler(): Handler = handler
}
