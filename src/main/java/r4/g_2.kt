package r4

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle handler of the orders screen: the first resume only clears the first-launch flag; a
 * later resume of a signed-in user reloads the page on show, or the recurring orders when a reload
 * is pending.
 */
class g_2(
    private val signedIn: Boolean,
    private val pagerState: PagerState,
    private val viewModel: r,
    private val firstLaunch: MutableState<Any?>
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        if (firstLaunch.value == true) {
            firstLaunch.value = false
            return
        }
        if (!signedIn) return
        if (viewModel.pendingReload) {
            viewModel.reloadSecondary()
        } else if (pagerState.currentPage == 0) {
            viewModel.loadPrimary()
        }
    }
}
