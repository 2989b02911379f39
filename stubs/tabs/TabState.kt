// Stand-in: Compose's PagerState under the name the app uses; its selected tab is the current page.
package tabs

typealias TabState = androidx.compose.foundation.pager.PagerState

/** The selected tab: the pager's current page. */
val TabState.selectedTab: androidx.compose.runtime.State<Int>
    get() = androidx.compose.runtime.derivedStateOf { currentPage }
