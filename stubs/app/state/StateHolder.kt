// Stand-in: Compose runtime's snapshot StateObject (a mutable state or a snapshot list) under the
// name the app uses.
package app.state

typealias StateHolder = androidx.compose.runtime.snapshots.StateObject
