// Stand-in: WorkManager's ConstraintListener under the name the app uses.
package constraints

interface ConstraintObserver {
    fun onStateChanged(state: Any?)
}
