package r4

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Page effect of the orders screen: the current orders or the recurring orders load when their page shows. */
class h_2(
    private val pagerState: PagerState,
    private val viewModel: r,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (pagerState.currentPage) {
            0 -> viewModel.loadPrimary()
            1 -> viewModel.reloadSecondary()
        }
    }
}
