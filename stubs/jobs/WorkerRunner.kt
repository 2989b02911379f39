// Stand-in: WorkManager's WorkerWrapper (its worker result future) under the name the app uses.
package jobs

import futures.SettableResult

class WorkerRunner {
    @JvmField val resultFuture = SettableResult()
}
