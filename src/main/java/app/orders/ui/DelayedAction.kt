/*
 * Suspend action that, when invoked with a coroutine scope, waits through DelayHelper.awaitDelay
 * using the held tab state and delay.
 */
package app.orders.ui

import kotlinx.coroutines.CoroutineScope
import tabs.DelayHelper
import tabs.TabState

internal class DelayedAction(
    private val state: TabState,
    private val delay: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayHelper.awaitDelay(state, delay)
    }
}
