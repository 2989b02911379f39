// Stand-in: paging-compose's LazyPagingItems under the name the app uses.
package app.orders.ui

typealias LazyOrderListState = androidx.paging.compose.LazyPagingItems<Any>
