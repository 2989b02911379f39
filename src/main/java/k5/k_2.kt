package k5

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The pager's auto-scroll (ProductItemRow), started again on each page change: after the interval
 * the next page is shown, the last one going back to the first. The last argument is the compiled
 * lambda's continuation and is not used.
 */
class k_2(
    private val interval: Long,
    private val pagerState: PagerState,
    private val pageCount: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pageCount <= 1) return
        delay(interval)
        pagerState.animateScrollToPage((pagerState.currentPage + 1) % pageCount)
    }
}
