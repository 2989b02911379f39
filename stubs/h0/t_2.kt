// Stand-in: Compose runtime's SnapshotStateList under the name the app uses.
package h0

typealias t_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
