// Stand-in: Play services' DeferredLifecycleHelper pending action (run once the delegate is
// created) under the name the app uses.
package deferred

interface ReadyListener {
    fun onReady()
}
