// Stand-in: Compose's PagerState under the name the app uses.
package tabs

typealias TabState = androidx.compose.foundation.pager.PagerState
