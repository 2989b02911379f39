// Stand-in: the per-index key/contentType lambda that LazyListScope.items(List) builds, under the
// name the app uses; the same lambda as ui.lists.IndexedItemLambda.
package compose

typealias ListItemLambda = ui.lists.IndexedItemLambda
