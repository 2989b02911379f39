// Stand-in: the state of WorkManager's ConstraintTrackingWorker (lock, constraints-unmet flag, result
// future; private in the real class) under the names the app uses.
package workutil

import futures.SettableResult

class ConstraintTrackingWorker {
    @JvmField val b = Any()
    @Volatile @JvmField var c = false
    @JvmField val d = SettableResult()
}
