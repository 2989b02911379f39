package n4

import androidx.paging.compose.LazyPagingItems

/** Kind 1, the orders list's pull to refresh: the list's pages are loaded again. */
class k_2(private val items: LazyPagingItems<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind != 1) throw IllegalStateException("Unknown kind $kind")
        items.refresh()
    }
}
