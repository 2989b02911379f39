// Stand-in: Play services' TaskExecutors under the name the app uses.
package tasks

import java.util.concurrent.Executor

object TaskExecutors {
    @JvmField
    val mainThread: Executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
}
