// Stand-in: paging-compose's LazyPagingItems.itemKey() and itemContentType() (each item's paging
// key and content type by index) under the names the app uses.
package app.ui2

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey

fun <T : Any> toStartInsets(items: LazyPagingItems<T>): (Int) -> Any = items.itemKey()

fun <T : Any> toEndInsets(items: LazyPagingItems<T>): (Int) -> Any? = items.itemContentType()
