// Stand-in: Play services' LifecycleDelegate (the created map or view delegate) under the name the
// app uses.
package deferred

interface ValueSource
