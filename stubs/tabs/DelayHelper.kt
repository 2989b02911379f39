// Stand-in: Compose's PagerState.animateScrollToPage under the name the app uses.
package tabs

import androidx.compose.foundation.pager.PagerState

object DelayHelper {
    /** Scrolls the pager to [page] with the default animation; returns when the scroll ends. */
    suspend fun awaitDelay(state: PagerState, page: Int) {
        state.animateScrollToPage(page)
    }
}
