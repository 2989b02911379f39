// Stand-in: WorkManager's Processor (its lock and outer execution listeners) under the name the app uses.
package jobs

import androidx.work.impl.ExecutionListener

class WorkProcessor {
    @JvmField val lock = Any()
    @JvmField val listeners: MutableList<ExecutionListener> = ArrayList()
}
