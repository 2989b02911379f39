// Stand-in: Play measurement's logger (zzgo) under the name the app uses: u is its verbose line,
// which writes to the Android log under the tag FA.
package S6

import android.util.Log

class M_2 {
    class Line {
        fun a(value: Any?, message: String) {
            Log.v("FA", "$message: $value")
        }

        fun c(message: String) {
            Log.v("FA", message)
        }
    }

    @JvmField val u = Line()
}
