// Stand-in: the session-recording SDK's Logger (privateD: a debug line, built only when written)
// under the name the app uses; it writes to Logcat.
package com.cyvazo.sdk.common.logger

import android.util.Log

object Logger {
    @JvmStatic
    fun privateD(flags: Long, tag: String, message: () -> String) {
        Log.d(tag, message())
    }
}
