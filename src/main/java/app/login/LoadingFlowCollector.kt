/*
 * Emits ApiStatus.Loading, then runs DetectLocationFlow through SafeFlow with the view model's
 * userRepository and forwards each status it yields to the caller's collector.
 */
package app.login

import app.flow.FlowCollector
import app.flow.SafeFlow
import app.orders.DetectLocationFlow
import com.quanebex.core.model.api.ApiStatus

class LoadingFlowCollector(
    private val viewModel: LoginViewModel,
    private val from: Double,
    private val to: Double
) : suspend (FlowCollector<ApiStatus<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiStatus<*>>) {
        collector.emit(
            ApiStatus.Loading
        )
        // from is passed as latitude and to as longitude, so callers must give the coordinates in
        // that order.
        SafeFlow(
            DetectLocationFlow(
                latitude = from,
                longitude = to,
                viewModel.userRepository,
                true
            )
        ).collect { collector.emit(it) }
    }
}
