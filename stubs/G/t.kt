// Stand-in: the current-page state of Compose foundation's PagerState under the name the app uses.
package G

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

/** The settled current page, as a state. */
val PagerState.t: State<Int>
    get() {
        val pager = this
        return object : State<Int> {
            override val value: Int get() = pager.currentPage
        }
    }
