/*
 * Emits an InitialRequest marker first, then forwards each value of the view model's appRepository
 * dataFlow to the same collector, in order.
 */
package app.login

import app.flow.FlowCollector
import app.orders.InitialRequest

class AppLoadingFlowCollector(
    private val viewModel: LoginViewModel
) : suspend (FlowCollector<AppStatus>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AppStatus>) {
        collector.emit(
            InitialRequest
        )
        viewModel.appRepository.dataFlow.collect {
            collector.emit(it)
        }
    }
}
