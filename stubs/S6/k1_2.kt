// Stand-in: Play measurement's session controller (zzmh, with the persisted session state of zzha)
// under the name the app uses: b_4 is the service singleton, A() the session state, D() where
// session events go. Sessions time out after 30 minutes.
package S6

import android.os.Bundle

class k1_2(@JvmField val b_4: Any?) {
    class Flag {
        private var value = false
        fun a(set: Boolean) {
            value = set
        }
        fun b(): Boolean = value
    }

    class LongValue {
        var value = 0L
            private set
        fun b(set: Long) {
            value = set
        }
    }

    class TextValue {
        var value: String? = null
        fun y(): String? = value
    }

    class SessionState {
        @JvmField val t = Flag()
        @JvmField val L = LongValue()
        @JvmField val M = LongValue()
        @JvmField val R = TextValue()

        /** Whether the session last active before [time] has timed out. */
        fun H(time: Long): Boolean = time - L.value > 30 * 60 * 1000L
    }

    class Events {
        val sent = ArrayList<Bundle>()

        fun J(time: Long, value: Any?, origin: String, name: String) {}

        fun V(origin: String, name: String, params: Bundle, time: Long) {
            sent.add(Bundle(params).apply { putString("_name", name) })
        }
    }

    private val state = SessionState()
    private val events = Events()
    private val log = M_2()

    fun A(): SessionState = state
    fun C() {}
    fun D(): Events = events
    fun J() {}
    fun zzj(): M_2 = log
}
