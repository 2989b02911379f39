// Stand-in: Compose foundation's PagerState under the name the app uses.
package G

typealias L_2 = androidx.compose.foundation.pager.PagerState
