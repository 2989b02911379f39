// Stand-in: Compose foundation's PagerState under the name the app uses: j() its current page, j
// its scrollable state, whose c() says whether a scroll is in progress.
package G

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerState

typealias e_2 = PagerState

/** currentPage */
fun PagerState.j(): Int = currentPage

/** the pager as a scrollable state */
val PagerState.j: ScrollableState get() = this

/** isScrollInProgress */
fun ScrollableState.c(): Boolean = isScrollInProgress
