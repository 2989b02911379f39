// Stand-in: WorkManager's SerialExecutorImpl under the name the app uses: runs the tasks one after
// another on [executor]; each runs wrapped in ActionTask kind 26, which schedules the next.
package workutil

import app.tasks.ActionTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

class SerialRunner(private val executor: Executor) : Executor {
    private val lock = Any()
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.add(ActionTask(26, this, command))
            if (active == null) {
                scheduleNext()
            }
        }
    }

    fun scheduleNext() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let { executor.execute(it) }
        }
    }
}
