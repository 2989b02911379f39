// Stand-in: the session-recording SDK's activity callback relay under the name the app uses; it records nothing.
package com.cyvazo

import android.app.Activity

object d_2 {
    @JvmStatic
    fun b(listener: (Activity?) -> Unit, activity: Activity) {
        listener(activity)
    }
}
