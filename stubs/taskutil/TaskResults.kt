// Stand-in: Play services' Tasks.forResult under the name the app uses.
package taskutil

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object TaskResults {
    @JvmStatic
    fun <T> completed(value: T): Task<T> = Tasks.forResult(value)
}
