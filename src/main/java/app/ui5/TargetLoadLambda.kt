/*
 * Starts a location fetch for the view model's current target in a new coroutine and returns
 * without waiting for it.
 */
package app.ui5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.quanebex.core.model.location.Target
import app.viewmodel.DualSlotState
import color.MapStateValue

class TargetLoadLambda(
    private val viewModel: DualSlotState,
    private val scope: CoroutineScope,
    private val source: MapStateValue,
) {
    suspend operator fun invoke() {
        // The cast runs before launch, so a value that is not a Target throws in the caller.
        val value = viewModel.targetState.value as Target
        scope.launch {
            LocationFetchJob(viewModel, value, source).run()
        }
    }
}
