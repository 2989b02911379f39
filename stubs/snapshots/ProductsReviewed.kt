// Stand-in: Compose runtime's SnapshotStateList (of the products to review) under the name the app uses.
package snapshots

typealias ProductsReviewed = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
