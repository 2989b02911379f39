/*
 * Collects a flow built around the view model's app repository with a WorkUtils collector bound to
 * that view model. collect suspends the calling coroutine until the flow completes.
 */
package app.home

import app.orders.RewardsFlow
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class ObserveAppLambda(
    private val viewModel: StoreViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val appRepository = viewModel.appRepository
        val safeAppActionsFlow = flow<ApiStatus<Any>> { RewardsFlow(appRepository) }
        safeAppActionsFlow.collect(WorkUtils(viewModel))
    }
}
