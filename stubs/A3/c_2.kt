// Stand-in: Lottie's Logger under the name the app uses: a() a debug step (not logged), b() a
// warning.
package A3

import android.util.Log

object c_2 {
    @JvmStatic
    fun a() {}

    @JvmStatic
    fun b(message: String) {
        Log.w("LOTTIE", message)
    }
}
