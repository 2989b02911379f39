package app.orders.ui

import kotlinx.coroutines.CoroutineScope
import tabs.TabState
import tabs.selectedTab

/**
 * Reloads the list of whichever tab is currently selected (primary or secondary).
 */
internal class ClickHandler(
    private val state: TabState,
    private val viewModel: OrderViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Tab 0 loads the primary list, tab 1 the secondary; other indexes do nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (state.selectedTab.value) {
            0 -> viewModel.loadPrimary()
            1 -> viewModel.reloadSecondary()
        }
    }
}
