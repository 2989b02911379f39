// Stand-in: helpers the app calls under one name: finding the Activity behind a Context, and Play
// services' Tasks.forResult.
package support

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object SupportUtils {
    /** The Activity a context is or wraps, or null. */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun <T> completedTask(result: T): Task<T> = Tasks.forResult(result)
}
