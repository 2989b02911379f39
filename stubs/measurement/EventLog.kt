// Stand-in: Play measurement's logger (zzgo: verbose, warning and error lines under the tag FA)
// under the name the app uses.
package measurement

import android.util.Log

class EventLog {
    var ready = false
        private set

    fun markReady() {
        ready = true
    }

    fun log(message: String) {
        Log.v("FA", message)
    }
}
