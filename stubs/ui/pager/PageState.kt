// Stand-in: Compose foundation's PagerState under the name the app uses.
package ui.pager

typealias PageState = androidx.compose.foundation.pager.PagerState
