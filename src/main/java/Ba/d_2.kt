package Ba

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 19: a tab of the orders screen was chosen, so the pager scrolls to its page. */
class d_2(private val kind: Int, private val scope: CoroutineScope, private val pagerState: PagerState) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        19 -> scope.launch { pagerState.animateScrollToPage(index as Int) }
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
