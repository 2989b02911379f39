// Stand-in: Compose runtime's SnapshotStateList under the name the app uses.
package app.snapshot

typealias MutableState<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
