// Stand-in: Play services' TaskExecutors (MAIN = MAIN_THREAD) under the name the app uses.
package tasks

import java.util.concurrent.Executor

object CallbackExecutors {
    @JvmField
    val MAIN: Executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD
}
