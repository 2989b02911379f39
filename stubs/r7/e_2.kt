// Stand-in: the Facebook SDK's Logger under the name the app uses. The SDK is not served: e formats
// the message and writes it to the Android log under the tag.
package r7

import android.util.Log

object e_2 {
    @JvmStatic
    fun e(behavior: Any?, tag: String, format: String, vararg args: Any?) {
        Log.d(tag, "[$behavior] " + String.format(format, *args))
    }
}
