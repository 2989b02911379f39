// Stand-in: Compose runtime's SnapshotStateList under the name the app uses.
package snapshots

typealias StateList<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
