// Stand-in: WorkManager's WorkForegroundRunnable (its worker and result future) under the name the app uses.
package workutil

import androidx.work.ListenableWorker
import futures.SettableResult

class ForegroundRunnable(@JvmField val worker: ListenableWorker) {
    @JvmField val resultFuture = SettableResult()
}
