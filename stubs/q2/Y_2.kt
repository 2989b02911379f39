// Stand-in: Paging's PageFetcher under the name the app uses: d its refresh events, whose h(true)
// refreshes the paged items it holds (LazyPagingItems.refresh).
package q2

import androidx.paging.compose.LazyPagingItems

class Y_2(private val items: LazyPagingItems<*>) {
    @JvmField
    val d = RefreshEvents()

    inner class RefreshEvents {
        fun h(refresh: Boolean) {
            if (refresh) items.refresh()
        }
    }
}
