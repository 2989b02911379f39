/*
 * Lifecycle callback that reloads the primary order list on resume when refreshOnResume is set and
 * tab 0 is selected. A set skipNextResume flag swallows one resume: the flag is cleared and
 * nothing loads.
 */
package app.orders.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import tabs.TabState
import tabs.selectedTab

internal class ResumeObserver(
    private val refreshOnResume: Boolean,
    private val state: TabState,
    private val viewModel: OrderViewModel,
    private val skipNextResume: MutableState<Boolean>
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            if (skipNextResume.value) {
                skipNextResume.value = false
                return
            }
            // For example, refreshOnResume true with tab 1 selected does nothing; events other
            // than ON_RESUME are ignored.
            if (refreshOnResume && state.selectedTab.value == 0) {
                viewModel.loadPrimary()
            }
        }
    }
}
