// Stand-in: WorkManager's ConstraintTracker (its current state) under the name the app uses.
package trackers

class StateTracker {
    @Volatile @JvmField var currentState: Any? = null
}
