// Stand-in: the measurement host (its app id and logger) under the name the app uses; the logger
// writes to android.util.Log.
package background.tasks

import android.util.Log

class MeasurementHost(@JvmField val appId: String?, @JvmField val logger: MeasurementLogger) {
    companion object {
        /** Throws when [component] has not been created yet. */
        @JvmStatic
        fun checkInitialized(component: Any?) {
            if (component == null) {
                throw IllegalStateException("Component not created")
            }
        }
    }
}

class MeasurementLogger(private val tag: String) {
    @JvmField val warnings = LogChannel(tag, Log.WARN)

    fun isLoggable(level: Int): Boolean = Log.isLoggable(tag, level)
}

class LogChannel(private val tag: String, private val level: Int) {
    fun log(arg: Any?, message: String) {
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, "$message: $arg")
        }
    }
}
