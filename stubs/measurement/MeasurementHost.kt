// Stand-in: Play measurement's service-side singleton (zzic: one per process, holding the event
// log) under the name the app uses; Play services do not run here, so nothing is measured.
package measurement

import android.content.Context

class MeasurementHost private constructor(val context: Context) {
    val eventLog = EventLog()

    companion object {
        @Volatile
        private var instance: MeasurementHost? = null

        @JvmStatic
        fun getInstance(context: Context, options: Any?, id: Long?): MeasurementHost =
            instance ?: synchronized(this) {
                instance ?: MeasurementHost(context.applicationContext ?: context).also { instance = it }
            }

        @JvmStatic
        fun ensureReady(log: EventLog?) {
            if (log == null) throw IllegalStateException("Component not created")
            log.markReady()
        }
    }
}
