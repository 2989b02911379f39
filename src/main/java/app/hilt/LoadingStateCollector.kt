/*
 * Emits ApiStatus.Loading first, then collects the view model's repository states into a
 * BaseFlowObserver wrapping this same collector.
 */
package app.hilt

import app.flow.BaseFlowObserver
import com.quanebex.core.model.api.ApiStatus
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.emitLoadingThenStates(viewModel: PaymentViewModel) {
    emit(ApiStatus.Loading)
    viewModel.repository.states.collect(BaseFlowObserver(this, 1))
}
