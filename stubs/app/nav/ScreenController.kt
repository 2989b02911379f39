// Stand-in: paging-compose's LazyPagingItems under the name the app uses (refresh() reloads the
// list from its first page).
package app.nav

typealias ScreenController = androidx.paging.compose.LazyPagingItems<*>
