// Stand-in: Firebase App Check (the default instance, a(); j the task its token requests wait on,
// h the executor they continue on). App Check is not served, so no token is ever obtained.
package P7

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class d_2 private constructor() {
    @JvmField
    val j: Task<Void?> = Tasks.forResult(null)

    @JvmField
    val h: Executor = TaskExecutors.MAIN_THREAD

    companion object {
        private val instance = d_2()

        @JvmStatic
        fun a(): d_2 = instance

        @JvmStatic
        fun getInstance(): d_2 = instance
    }

    /** The token requests wait on this task (j). */
    val task: Task<Void?>
        get() = j

    /** The executor the token requests continue on (h). */
    val executor: Executor
        get() = h

    /**
     * Installs the attestation provider for [context]'s app. App Check is not served, so there is
     * no provider to install and token requests keep failing.
     */
    @Suppress("UNUSED_PARAMETER")
    fun init(context: android.content.Context) {
    }
}
