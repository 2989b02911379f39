/*
 * Suspend function object that, when invoked, builds a ReviewFlow from the view model and limit,
 * wraps it in a BlockFlow and collects it into a ReviewCollector tied to state and scope.
 */
package review

import concurrent.TaskScope
import flows.BlockFlow
import orderreview.MutableOrderState
import orderreview.ReviewFlow
import runtime.ObservableValue
import snapshots.StateList

class LoadReviewsLambda(
    val viewModel: MutableOrderState,
    val limit: Int,
    val state: StateList<*>,
    val scope: ObservableValue<*>,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(coroutineScope: TaskScope) {
        val reviewFlow =
            ReviewFlow(viewModel, limit, true, null)
        val flow = BlockFlow(reviewFlow)

        val collector =
            ReviewCollector(this.state, this.scope)

        flow.collect(collector)
    }
}
