package app.home

import app.orders.RewardsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class ObserveAppLambda(
    private val viewModel: StoreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appAllActionsFlow = RewardsFlow(viewModel.appRepository, null)
        val safeAppActionsFlow = flow(appAllActionsFlow)
        // Suspends while the rewards flow keeps emitting, and hands every value to WorkUtils.
        safeAppActionsFlow.collect(WorkUtils(viewModel))
    }
}
